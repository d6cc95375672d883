/*
 * Click handler that closes a dialog and its owning RingtoneSettingFragment together. The id picks
 * a branch, but id 0 and every other id run the same steps: the dialog is cancelled first, then
 * the fragment is dismissed. A null dialog makes the click throw before anything closes, and a
 * null owner makes it throw first of all.
 */
package app.ringtone;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int id;
    public final RingtoneSettingFragment owner;

    public DialogDismissListener(
            RingtoneSettingFragment ringtoneSettingFragment,
            AlertDialog alertDialog,
            int id
    ) {
        this.id = id;
        this.owner = ringtoneSettingFragment;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                RingtoneSettingFragment ringtoneSettingFragment = this.owner;


                Intrinsics.checkNotNullParameter(ringtoneSettingFragment, "this$0");

                AlertDialog alertDialog = this.dialog;

                Intrinsics.checkNotNull(alertDialog);


                alertDialog.cancel();

                ringtoneSettingFragment.dismiss();
                return;

            default:

                RingtoneSettingFragment ringtoneSettingFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(ringtoneSettingFragment2, "this$0");

                AlertDialog alertDialog2 = this.dialog;
                Intrinsics.checkNotNull(alertDialog2);
                alertDialog2.cancel();


                ringtoneSettingFragment2.dismiss();

        }
    }
}
