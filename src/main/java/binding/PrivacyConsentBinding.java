/*
 * Finds the three consent switches once, by id, in an inflated sheet and keeps them with its root.
 */
package binding;

import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

/** The views of the privacy consent sheet: its root and the three switches. */
public final class PrivacyConsentBinding {
    public final View root;
    public final MaterialSwitch analyticsSwitch;
    public final MaterialSwitch crashlyticsSwitch;
    public final MaterialSwitch consentSwitch;

    public PrivacyConsentBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so that field would then be null.
        this.analyticsSwitch = root.findViewById(solsario.cysanex.R.id.consent_analytics_switch);
        this.crashlyticsSwitch = root.findViewById(solsario.cysanex.R.id.consent_crashlytics_switch);
        this.consentSwitch = root.findViewById(solsario.cysanex.R.id.consent_personalized_ads_switch);
    }
}
