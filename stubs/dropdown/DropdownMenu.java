package dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's exposed dropdown menu end icon: its text field (editText, null until one
 * is attached) and the icon's view.
 */
public final class DropdownMenu {
    public final AutoCompleteTextView editText;
    public final View view;

    public DropdownMenu(AutoCompleteTextView editText, View view) {
        this.editText = editText;
        this.view = view;
    }
}
