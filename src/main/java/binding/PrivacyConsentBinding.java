package binding;

import android.view.View;

/** The views of the privacy consent sheet: its root and the three switches. */
public final class PrivacyConsentBinding {
    public final View root;
    public final View analyticsSwitch;
    public final View crashlyticsSwitch;
    public final View consentSwitch;

    public PrivacyConsentBinding(View root) {
        this.root = root;
        this.analyticsSwitch = root.findViewById(solsario.cysanex.R.id.consent_analytics_switch);
        this.crashlyticsSwitch = root.findViewById(solsario.cysanex.R.id.consent_crashlytics_switch);
        this.consentSwitch = root.findViewById(solsario.cysanex.R.id.consent_personalized_ads_switch);
    }
}
