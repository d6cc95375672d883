/*
 * Closes its dialog when the view it is set on is clicked, whatever its variant.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

/** A dialog's own button that closes it. */
public final class DialogActionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int variant;

    public DialogActionListener(Dialog dialog, int variant) {
        this.dialog = dialog;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
