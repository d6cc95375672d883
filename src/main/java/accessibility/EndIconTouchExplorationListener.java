package accessibility;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.contextcache.ContextCacheOwner;

import dropdown.DropdownMenu;

import java.util.WeakHashMap;

import viewcompat.ViewPropertyAnimators;

public final class EndIconTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * owner.target must be a DropdownMenu, or the cast in onTouchExplorationStateChanged throws
     * ClassCastException.
     */
    public final ContextCacheOwner owner;

    public EndIconTouchExplorationListener(ContextCacheOwner contextCacheOwner) {
        this.owner = contextCacheOwner;
    }

    /**
     * Equality follows owner only, so a listener built around an equal owner matches this one in
     * hashed collections.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndIconTouchExplorationListener)) {
            return false;
        }
        return this.owner.equals(((EndIconTouchExplorationListener) obj).owner);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which also depends on owner alone.
        return this.owner.hashCode();
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int i;
        DropdownMenu field = (DropdownMenu) this.owner.target;
        AutoCompleteTextView autoCompleteTextView = field.editText;
        // Leaves accessibility importance unchanged when there is no edit text or when the field
        // takes typing.
        if (autoCompleteTextView == null || DropdownMenu.isEditable(autoCompleteTextView)) {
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
        WeakHashMap map = ViewPropertyAnimators.map;
        // The importance is set on field.view, not on the edit text that was checked above.
        field.view.setImportantForAccessibility(i);
    }
}
