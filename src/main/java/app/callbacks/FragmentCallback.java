/*
 * Takes the chosen ThemeMode and shows its title resource as the theme row's subtitle. It does
 * nothing while the fragment's binding is null, and variant is stored but not read.
 */
package app.callbacks;

import app.ui.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import solsario.feature_settings.BaseSettingsFragment;

/** Shows the chosen theme under the settings screen's theme row. */
public final class FragmentCallback extends Lambda implements Function1 {
    public final BaseSettingsFragment fragment;
    public final int variant;

    public FragmentCallback(BaseSettingsFragment fragment, int variant) {
        super(1);
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object theme) {
        if (fragment.binding != null) {
            // The argument must be a ThemeMode or the cast throws.
            fragment.binding.theme.setSubTitle(((ThemeMode) theme).titleResId);
        }
        return Unit.INSTANCE;
    }
}
