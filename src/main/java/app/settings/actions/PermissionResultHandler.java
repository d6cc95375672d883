/*
 * Handles the result of a permission request made before ringtones are applied, then either warns
 * the user or asks the ringtone view model to apply ringtones. Mode 0 ignores the result object
 * and asks the system again whether the app may write system settings. Other modes expect a map
 * from permission names to grant flags. In both branches a refusal shows the same snackbar on the
 * fragment's root view, and approval goes straight to applyRingtones.
 */
package app.settings.actions;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import app.databinding.SettingsBinding;
import app.ringtone.PermissionChecker;
import app.ringtone.RingtoneSettingsViewModel;
import solsario.feature_settings.BaseSettingsFragment;
import com.google.android.material.snackbar.Snackbar;
import solsario.cysanex.R;

public final class PermissionResultHandler implements ActivityResultCallback {
    public final int mode;
    public final BaseSettingsFragment fragment;

    public PermissionResultHandler(BaseSettingsFragment baseSettingsFragment, int i) {
        this.mode = i;
        this.fragment = baseSettingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0: {
                BaseSettingsFragment fragment = this.fragment;
                // The result object plays no part here; the check uses the context held by the
                // fragment's permission checker, which the lazy delegate creates on first use.
                if (!Settings.System.canWrite(((PermissionChecker) fragment.secondLazyDelegate.getValue()).context)) {
                    SettingsBinding binding = fragment.binding;
                    Snackbar.make(binding.rootView, R.string.revert_ringtone_refused, Snackbar.LENGTH_SHORT).show();
                } else {
                    ((RingtoneSettingsViewModel) fragment.primaryViewModelDelegate.getValue()).applyRingtones();
                }
                return;
            }
            default: {
                // An empty map holds no false value, so it counts as fully granted and leads on to
                // applyRingtones.
                Map map = (Map) obj;
                BaseSettingsFragment fragment = this.fragment;
                // A denied permission shows up as a false value in the result map.
                if (map.containsValue(Boolean.FALSE)) {
                    SettingsBinding binding = fragment.binding;
                    Snackbar.make(binding.rootView, R.string.revert_ringtone_refused, Snackbar.LENGTH_SHORT).show();
                } else {
                    ((RingtoneSettingsViewModel) fragment.primaryViewModelDelegate.getValue()).applyRingtones();
                }
                return;
            }
        }
    }
}
