package app.settings.actions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Where the privacy choices start switched off until the user agrees: the consent regions. */
public final class ConsentRules {
    /**
     * Upper-case two-letter region codes, matched exactly against the locale's country.
     */
    public static final Set<String> REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE",
            "IT", "LV", "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "CH", "GB"));

    /** Whether the user's country asks for consent first. */
    public final boolean consentRequired() {
        // The locale is read on each call, so a change to the device locale changes the answer.
        return REGIONS.contains(Locale.getDefault().getCountry());
    }
}
