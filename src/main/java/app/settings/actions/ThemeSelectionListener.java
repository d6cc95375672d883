/*
 * Applies the theme chosen in the theme dialog when OK is pressed. The index comes from the shared
 * IntRef and selects a ThemeMode, which then updates the settings view model's theme value. The
 * theme's mode id is saved to the settings preference file and AppCompat's night mode is switched
 * for the whole app. The listener ends by logging a select_theme analytics event.
 */
package app.settings.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.internal.measurement.MeasurementClient;

import analytics.FirebaseAnalyticsHelper;
import app.ui.AppContainer;
import app.ui.SettingsViewModel;
import app.ui.ThemeMode;
import events.EventLogger;
import kotlin.jvm.internal.Ref;
import solsario.feature_settings.BaseSettingsFragment;
import solsario.cysanex.R;

public final class ThemeSelectionListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef checkedItem;
    public final BaseSettingsFragment fragment;

    public ThemeSelectionListener(Ref.IntRef checkedItem, BaseSettingsFragment baseSettingsFragment) {
        this.checkedItem = checkedItem;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Ref.IntRef checkedItem = this.checkedItem;
        BaseSettingsFragment baseSettingsFragment = this.fragment;
        // The index is an ordinal into ThemeMode.values(), matching the label order the dialog was
        // built from; index 1 picks the second constant, and an index outside the range throws
        // ArrayIndexOutOfBoundsException.
        ThemeMode theme = ThemeMode.values()[checkedItem.element];
        SettingsViewModel themeViewModel = (SettingsViewModel) baseSettingsFragment.secondaryViewModelDelegate.getValue();
        themeViewModel.mutableTheme.setValue(theme);
        AppContainer internalAppContainer = themeViewModel.container;
        Context context = internalAppContainer.appContext;
        String string = context.getString(R.string.settings_key_theme);
        String string2 = context.getString(R.string.settings_preferences_file_name);
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(string2, 0);
        // The stored value is the theme's modeId, not its position in the list.
        sharedPreferences.edit().putInt(string, theme.modeId).apply();
        // setDefaultNightMode affects the whole app, and AppCompat recreates started activities
        // when the mode actually changes.
        AppCompatDelegate.setDefaultNightMode(theme.nightMode);
        FirebaseAnalyticsHelper helper = baseSettingsFragment.firebaseAnalyticsHelper;
        String name = theme.name();
        String name2 = theme.name();
        Bundle bundle = new Bundle();
        // Sends content_type select_theme, unlike the select_settings rows, with the theme
        // constant's name as both the item id and the item name.
        bundle.putString("content_type", "select_theme");
        bundle.putString("item_id", name);
        bundle.putString("item_name", name2);
        MeasurementClient measurement = helper.analytics.measurement;
        EventLogger.logEvent(measurement, null, "select_content", bundle, false);
    }
}
