package app.settings.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PreferenceStore;
import solsario.cysanex.R;

/**
 * The privacy choices the consent sheet shows: analytics (key settings_key_consent_analytics),
 * crash reports (settings_key_consent_crashlytics) and personalized ads
 * (settings_key_consent_personalized_ads), each on unless the user's region asks for consent first.
 */
public final class PrivacyConsentState extends ViewModel {
    public final PreferenceStore preferences;
    public final ConsentRules rules;
    public final MutableLiveData analyticsEnabled = new MutableLiveData();
    public final MutableLiveData crashlyticsEnabled = new MutableLiveData();
    public final MutableLiveData consentEnabled = new MutableLiveData();

    public PrivacyConsentState(PreferenceStore preferences, ConsentRules rules) {
        this.preferences = preferences;
        this.rules = rules;
        // All three switches share one default: off in consent regions, on elsewhere. It applies
        // only until a choice is stored.
        boolean byDefault = !rules.consentRequired();
        // The values are read once, at construction. Later preference changes do not reach this
        // view model.
        analyticsEnabled.setValue(read(R.string.settings_key_consent_analytics, byDefault));
        crashlyticsEnabled.setValue(read(R.string.settings_key_consent_crashlytics, byDefault));
        consentEnabled.setValue(read(R.string.settings_key_consent_personalized_ads, byDefault));
    }

    /**
     * The key name comes from a string resource. If the key is missing, the default is returned.
     */
    private Boolean read(int keyId, boolean byDefault) {
        return preferences.getPreferences().getBoolean(preferences.context.getString(keyId), byDefault);
    }
}
