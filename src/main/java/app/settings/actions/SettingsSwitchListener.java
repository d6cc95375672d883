/*
 * Handles switch and chip toggles by mode. Modes 0 to 2 take the privacy consent sheet as target
 * and cover analytics, crash reporting and personalized ads in that order. Each of them puts the
 * new value into the sheet's state, saves it under its own preference key and, for the first two
 * only, turns collection on or off in the matching Firebase SDK. Any other mode takes a chip and
 * marks a checked chip as its group's checked one.
 */
package app.settings.actions;

import android.widget.CompoundButton;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.SetCollectionEnabledTask;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import firebase.FirebaseAnalyticsProvider;
import app.prefs.PreferenceStore;
import solsario.cysanex.R;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public SettingsSwitchListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0: {
                ChangePrivacyConsentModalBottomSheet sheet = (ChangePrivacyConsentModalBottomSheet) this.target;
                PrivacyConsentState state = sheet.getViewModel();
                // The order is state, then stored preference, then SDK; apply updates the
                // in-memory preferences at once and writes the file to disk in the background.
                state.analyticsEnabled.setValue(Boolean.valueOf(z));
                PreferenceStore preferences = state.preferences;
                String key = preferences.context.getString(R.string.settings_key_consent_analytics);
                preferences.getPreferences().edit().putBoolean(key, z).apply();
                FirebaseAnalytics analytics = FirebaseAnalyticsProvider.getAnalytics();
                Boolean valueOf = Boolean.valueOf(z);
                MeasurementClient measurement = analytics.measurement;
                // Collection is switched by a task queued on the measurement client, not right
                // away on this thread.
                measurement.execute(new SetCollectionEnabledTask(measurement, valueOf, 0));
                return;
            }
            case 1: {
                ChangePrivacyConsentModalBottomSheet sheet = (ChangePrivacyConsentModalBottomSheet) this.target;
                PrivacyConsentState state = sheet.getViewModel();
                state.crashlyticsEnabled.setValue(Boolean.valueOf(z));
                PreferenceStore preferences = state.preferences;
                String key = preferences.context.getString(R.string.settings_key_consent_crashlytics);
                preferences.getPreferences().edit().putBoolean(key, z).apply();
                // Looks up the Crashlytics component on the default FirebaseApp; if it is missing,
                // the toggle throws NullPointerException after the preference has already been
                // saved.
                FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                if (crashlytics == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                Boolean valueOf = Boolean.valueOf(z);
                crashlytics.setCrashlyticsCollectionEnabled(valueOf);
                return;
            }
            case 2: {
                ChangePrivacyConsentModalBottomSheet sheet = (ChangePrivacyConsentModalBottomSheet) this.target;
                PrivacyConsentState state = sheet.getViewModel();
                state.consentEnabled.setValue(Boolean.valueOf(z));
                PreferenceStore preferences = state.preferences;
                String key = preferences.context.getString(R.string.settings_key_consent_personalized_ads);
                // Only the personalized-ads choice is stored here; this branch calls no SDK.
                preferences.getPreferences().edit().putBoolean(key, z).apply();
                return;
            }
            default: {
                Chip chip = (Chip) this.target;
                // Only checking is passed on to the group; unchecking does nothing, and a chip
                // whose parent is not a ChipGroup is ignored.
                if (z && chip.getParent() instanceof ChipGroup) {
                    ((ChipGroup) chip.getParent()).check(chip.getId());
                }
                return;
            }
        }
    }
}
