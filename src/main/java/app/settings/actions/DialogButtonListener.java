/*
 * Routes a dialog click to one of two actions chosen by mode. Mode 0 treats the target as the
 * settings fragment, resets the stored analytics data and confirms this with a snackbar. Any other
 * mode treats the target as a shared int holder and stores the clicked index in it.
 */
package app.settings.actions;

import android.content.DialogInterface;

import app.databinding.SettingsBinding;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.ResetAnalyticsTask;

import firebase.FirebaseAnalyticsProvider;
import kotlin.jvm.internal.Ref;
import solsario.feature_settings.BaseSettingsFragment;
import com.google.android.material.snackbar.Snackbar;
import solsario.cysanex.R;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick and so fixes which type target must be, because each branch
     * casts target to a different class.
     */
    public final int mode;
    public final Object target;

    public DialogButtonListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                BaseSettingsFragment fragment = (BaseSettingsFragment) this.target;
                fragment.firstLazyDelegate.getValue();
                MeasurementClient measurement = FirebaseAnalyticsProvider.getAnalytics().measurement;
                // The reset is queued as a task on the measurement client, so the snackbar can
                // appear before the reset has run.
                measurement.execute(new ResetAnalyticsTask(measurement));
                SettingsBinding binding = fragment.binding;
                Snackbar.make(binding.rootView, R.string.reset_analytics_data_done, Snackbar.LENGTH_SHORT).show();
                return;
            }
            default: {
                // In the theme picker, i is the index of the tapped list item, so the holder keeps
                // the latest choice for the OK button's listener to read.
                Ref.IntRef checkedItem = (Ref.IntRef) this.target;
                checkedItem.element = i;
                return;
            }
        }
    }
}
