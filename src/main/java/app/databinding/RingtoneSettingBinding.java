package app.databinding;

import android.view.View;

/** The views of the ringtone sheet (layout modal_ringtone_setting) that the sheet uses. */
public final class RingtoneSettingBinding {
    public final View root;
    public final View buttonFour;
    public final View buttonTwo;
    public final View buttonThree;
    public final View icon;
    public final View message;
    public final View divider;
    public final View buttonOne;

    public RingtoneSettingBinding(View root, View buttonFour, View buttonTwo, View buttonThree, View icon, View message, View divider, View buttonOne) {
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
