/*
 * Wraps a platform accessibility action together with an int id, an optional command and an
 * optional argument class, and creates a fixed table of such wrappers when the class loads. The
 * five-argument constructor either keeps a supplied action object or builds one from id and label.
 * The shorter constructors always take the building path. equals and hashCode look only at the
 * wrapped action, getId reads the id back from that action, and toString names the wrapper by the
 * separate id field. The static block reads SDK_INT once and uses it to choose between platform
 * action constants and null.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Each of these eight constants is assigned exactly once in the static block. Click, scroll
     * forward, scroll backward, expand, collapse and dismiss come from power-of-two ids, and
     * scroll up and down come from platform action constants.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;

    /**
     * Never null once constructed, because a null argument is replaced by a newly built
     * AccessibilityAction.
     */
    public final Object action;
    /**
     * Stored as passed and read by toString. When a platform action is supplied, as in the later
     * static entries, this holds a resource id while getId returns the action's own id.
     */
    public final int id;
    /**
     * Only stored here; every instance created in the static block passes null for it.
     */
    public final AccessibilityViewCommand command;

    /**
     * Names the argument type that goes with the action, for example MoveAtGranularityArguments
     * for ids 256 and 512; null when the action takes none.
     */
    public final Class commandClass;

    /**
     * Passes a null label, so the action built from id has no label for toString to fall back on.
     */
    public AccessibilityActionCompat(int id) {
        this(null, id, null, null, null);
    }

    public AccessibilityActionCompat(int id, Class commandClass) {
        this(null, id, null, null, commandClass);
    }

    /**
     * With a null action, a new AccessibilityAction is built from id and label. Otherwise the
     * given object is kept as is and id is stored only in the id field.
     */
    public AccessibilityActionCompat(Object action, int id, String label, AccessibilityViewCommand command, Class commandClass) {
        this.id = id;
        this.command = command;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.action = action;
        }
        this.commandClass = commandClass;
    }

    /**
     * Casts action, so passing an object other than an AccessibilityAction to the five-argument
     * constructor makes this throw ClassCastException.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are never equal. Two wrappers with equal actions are equal even
        // when id, command or commandClass differ.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object other = ((AccessibilityActionCompat) obj).action;
        Object own = this.action;
        // A null own action equals only another null action, which matches hashCode returning 0
        // for null.
        if (own == null) {
            if (other != null) {
                return false;
            }
            return true;
        }
        // Equality is the action's own equals, and hashCode below hashes the same object, so equal
        // wrappers share a hash code.
        return own.equals(other);
    }

    @Override
    public final int hashCode() {
        Object action = this.action;
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // When getActionSymbolicName gives "ACTION_UNKNOWN" for id, the action's label is shown
        // instead if one is set. Without a label the text stays "ACTION_UNKNOWN".
        String actionToString = AccessibilityNodeInfoCompat.getActionSymbolicName(this.id);
        // Example: a wrapper whose id has no symbolic name and whose action has the label "Open"
        // prints as "AccessibilityActionCompat: Open".
        if (actionToString.equals("ACTION_UNKNOWN")) {
            // Same cast as in getId, so a supplied action object of another type makes toString
            // throw as well.
            if (((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
                actionToString = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
            }
        }
        sb.append(actionToString);
        return sb.toString();
    }

    static {
        // Builds one instance per power-of-two id from 1 to 2097152. Only those stored in the
        // ACTION_ fields are kept; the rest are created and dropped. Some carry a command class.
        new AccessibilityActionCompat(1);
        new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // The second argument records the argument class for the id. Granularity moves use 256 and
        // 512, HTML moves use 1024 and 2048, selection uses 131072 and text uses 2097152.
        new AccessibilityActionCompat(256, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextArguments.class);
        // Read once and used by each version check below. The checks only choose the action
        // object; the resource id is passed on every version.
        int sdk = Build.VERSION.SDK_INT;
        // From here on each entry passes a platform constant as action and a resource id as id, so
        // the constructor keeps the constant and builds nothing.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Stays null, so below 34 the scroll-in-direction entry falls back to an action built from
        // its id and Api34Impl.getActionScrollInDirection() is not called.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        // Below 29 the action argument is null, so the constructor builds an unlabelled action
        // from the resource id; from 29 on the platform constant is kept. The later checked
        // entries follow the same pattern at levels 28, 30, 32 and 33.
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        // Set progress and move window, along with scroll to position above, are the entries in
        // this section that carry an argument class.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdk >= 34 ? Api34Impl.getActionScrollInDirection() : action, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
