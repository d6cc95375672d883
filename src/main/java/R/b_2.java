package R;

import Q.Q_2;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.contextcache.ContextCacheOwner;

import dropdown.DropdownMenu;

import java.util.WeakHashMap;

public final class b_2 implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final ContextCacheOwner a_3;

    public b_2(ContextCacheOwner contextCacheOwner) {
        this.a_3 = contextCacheOwner;
    }

    /**
     * Equality follows a_3 only, so a listener built around an equal owner matches this one in
     * hashed collections.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof b_2)) {
            return false;
        }
        return this.a_3.equals(((b_2) obj).a_3);
    }

    @Override
    public final int hashCode() {
        return this.a_3.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int i;
        DropdownMenu field = (DropdownMenu) this.a_3.target;
        AutoCompleteTextView autoCompleteTextView = field.editText;
        // Leaves accessibility importance unchanged when there is no edit text or when a.a_2.I
        // returns true for it.
        if (autoCompleteTextView == null || a.a_2.I(autoCompleteTextView)) {
            return;
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES. The field
        // view is hidden from accessibility while touch exploration is on and exposed while it is
        // off.
        if (enabled) {
            i = 2;
        } else {
            i = 1;
        }
        // reads the view helper's static map, which initialises that class
        WeakHashMap map = Q_2.a;
        field.view.setImportantForAccessibility(i);
    }
}
