package a;

import android.text.InputType;
import android.widget.AutoCompleteTextView;

/** Stand-in for Material's dropdown menu helper that tells whether its text field takes typing. */
public final class a_2 {
    private a_2() {
    }

    public static boolean I(AutoCompleteTextView editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
