package app.settings.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PreferenceStore;

/**
 * The privacy choices the consent sheet shows: analytics (key 2131951848), crash reports
 * (2131951847) and personalized ads (2131951851), each on unless the user's region asks for
 * consent first.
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
        boolean byDefault = !rules.consentRequired();
        analyticsEnabled.setValue(read(2131951848, byDefault));
        crashlyticsEnabled.setValue(read(2131951847, byDefault));
        consentEnabled.setValue(read(2131951851, byDefault));
    }

    private Boolean read(int keyId, boolean byDefault) {
        return preferences.getPreferences().getBoolean(preferences.context.getString(keyId), byDefault);
    }
}
