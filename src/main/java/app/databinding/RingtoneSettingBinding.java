/*
 * Holds the ringtone sheet's root and seven child views in final fields set once by the
 * constructor, with no inflation or view lookup of its own.
 */
package app.databinding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of the ringtone sheet (layout modal_ringtone_setting) that the sheet uses. */
public final class RingtoneSettingBinding {
    public final ConstraintLayout root;
    public final Button buttonFour;
    public final Button buttonTwo;
    public final Button buttonThree;
    public final ShapeableImageView icon;
    public final AppCompatTextView message;
    public final MaterialDivider divider;
    public final Button buttonOne;

    /**
     * Parameters run buttonFour, buttonTwo, buttonThree, icon, message, divider, buttonOne, so
     * buttons passed by position must follow that order. All four are Button, so a swap still
     * compiles.
     */
    public RingtoneSettingBinding(ConstraintLayout root, Button buttonFour, Button buttonTwo, Button buttonThree, ShapeableImageView icon, AppCompatTextView message, MaterialDivider divider, Button buttonOne) {
        this.root = root;
        this.buttonFour = buttonFour;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.icon = icon;
        this.message = message;
        this.divider = divider;
        this.buttonOne = buttonOne;
    }
}
