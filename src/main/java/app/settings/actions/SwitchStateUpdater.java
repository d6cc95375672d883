/*
 * Copies a boolean state value onto one of the privacy consent sheet's three switches, chosen by
 * mode: 0 is analytics, 1 is crash reporting, and any other value is the personalized-ads consent
 * switch. Each call returns Unit, as a one-argument Kotlin function is expected to.
 */
package app.settings.actions;

import binding.PrivacyConsentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchStateUpdater extends Lambda implements Function1 {
    public final int mode;
    public final ChangePrivacyConsentModalBottomSheet sheet;

    public SwitchStateUpdater(ChangePrivacyConsentModalBottomSheet changePrivacyConsentModalBottomSheet, int i) {
        super(1);
        this.mode = i;
        this.sheet = changePrivacyConsentModalBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch unboxes the value, so a null argument throws NullPointerException, and the
        // sheet's binding must already exist.
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                PrivacyConsentBinding binding = this.sheet.binding;
                binding.analyticsSwitch.setChecked(bool.booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                PrivacyConsentBinding binding = this.sheet.binding;
                binding.crashlyticsSwitch.setChecked(bool.booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                Boolean bool = (Boolean) obj;
                PrivacyConsentBinding binding = this.sheet.binding;
                binding.consentSwitch.setChecked(bool.booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
