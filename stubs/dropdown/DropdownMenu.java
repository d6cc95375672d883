package dropdown;

import android.text.InputType;
import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's exposed dropdown menu end icon: its text field (editText, null until one
 * is attached), the icon's view, and whether a text field takes typing.
 */
public final class DropdownMenu {
    public final AutoCompleteTextView editText;
    public final View view;

    public DropdownMenu(AutoCompleteTextView editText, View view) {
        this.editText = editText;
        this.view = view;
    }

    public static boolean isEditable(AutoCompleteTextView editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }
}
