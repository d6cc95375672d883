/*
 * Creates on demand the objects the settings fragment holds in lazy delegates, with one kind per
 * mode: a ViewModelFactory with variant 0 or 2, an AnalyticsDataHelper, or a PermissionChecker
 * bound to the fragment's context.
 */
package app.settings.actions;

import android.content.Context;

import analytics.AnalyticsDataHelper;
import app.ringtone.PermissionChecker;
import app.ui.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import solsario.feature_settings.BaseSettingsFragment;

public final class SettingsLazyFactory extends Lambda implements Function0 {
    public final int mode;
    public final BaseSettingsFragment fragment;

    public SettingsLazyFactory(BaseSettingsFragment baseSettingsFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls requireContext, which throws IllegalStateException while the fragment
        // is not attached, so a delegate may only be read after attachment.
        switch (this.mode) {
            case 0: {
                Context context = this.fragment.requireContext();
                return new ViewModelFactory(context, 0);
            }
            case 1: {
                this.fragment.requireContext();
                return new AnalyticsDataHelper();
            }
            case 2: {
                Context context = this.fragment.requireContext();
                return new PermissionChecker(context);
            }
            default: {
                Context context = this.fragment.requireContext();
                return new ViewModelFactory(context, 2);
            }
        }
    }
}
