/*
 * Holds the settings screen's views in final fields set once by the constructor: the scrolling
 * root, the toolbar, the notices text, a divider and one SettingsComponentView per settings row.
 * It does no inflation or view lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.MaterialToolbar;

import solsario.feature_settings.SettingsComponentView;

/** The views of the settings screen (layout fragment_settings). */
public final class SettingsBinding {
    public final ScrollView rootView;
    public final AppCompatTextView notices;
    public final MaterialToolbar toolbar;
    public final SettingsComponentView review;
    public final View divider;
    public final SettingsComponentView privacyConsent;
    public final SettingsComponentView resetAnalytics;
    public final SettingsComponentView feedback;
    public final SettingsComponentView ossLicenses;
    public final SettingsComponentView privacyPolicy;
    public final SettingsComponentView revertRingtone;
    public final SettingsComponentView share;
    public final SettingsComponentView soundImageLicenses;
    /**
     * FragmentCallback writes the chosen theme's title into this row's subtitle.
     */
    public final SettingsComponentView theme;
    public final SettingsComponentView version;

    /**
     * All fifteen parameters are positional, and eleven share the SettingsComponentView type.
     * Swapping two rows therefore still compiles but binds each field to the wrong view; divider
     * sits between review and privacyConsent.
     */
    public SettingsBinding(ScrollView rootView, AppCompatTextView notices, MaterialToolbar toolbar,
                           SettingsComponentView review, View divider, SettingsComponentView privacyConsent,
                           SettingsComponentView resetAnalytics, SettingsComponentView feedback,
                           SettingsComponentView ossLicenses, SettingsComponentView privacyPolicy,
                           SettingsComponentView revertRingtone, SettingsComponentView share,
                           SettingsComponentView soundImageLicenses, SettingsComponentView theme,
                           SettingsComponentView version) {
        this.rootView = rootView;
        this.notices = notices;
        this.toolbar = toolbar;
        this.review = review;
        this.divider = divider;
        this.privacyConsent = privacyConsent;
        this.resetAnalytics = resetAnalytics;
        this.feedback = feedback;
        this.ossLicenses = ossLicenses;
        this.privacyPolicy = privacyPolicy;
        this.revertRingtone = revertRingtone;
        this.share = share;
        this.soundImageLicenses = soundImageLicenses;
        this.theme = theme;
        this.version = version;
    }
}
