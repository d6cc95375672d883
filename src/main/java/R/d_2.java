package R;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform accessibility action with its id, an optional command and an optional command
 * class. Equality and hash depend on the wrapped action only.
 */
public final class d_2 {
    public static final d_2 e;
    public static final d_2 f;
    public static final d_2 g;
    public static final d_2 h;
    public static final d_2 i_2;
    public static final d_2 j;
    public static final d_2 k;
    public static final d_2 l;

    public final Object a;
    public final int b;
    public final s_2 d;

    public final Class c;

    public d_2(int id) {
        this(null, id, null, null, null);
    }

    public d_2(int id, Class commandClass) {
        this(null, id, null, null, commandClass);
    }

    /**
     * With a null action, a new AccessibilityAction is built from id and label. Otherwise the
     * given object is kept as is and id is stored only in b.
     */
    public d_2(Object action, int id, String label, s_2 command, Class commandClass) {
        this.b = id;
        this.d = command;
        if (action == null) {
            this.a = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.a = action;
        }
        this.c = commandClass;
    }

    /**
     * Casts a, so passing an object other than an AccessibilityAction to the five-argument
     * constructor makes this throw ClassCastException.
     */
    public final int a() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.a).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are never equal. Two wrappers with equal actions are equal even
        // when b, d or c differ.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        Object other = ((d_2) obj).a;
        Object own = this.a;
        if (own == null) {
            if (other != null) {
                return false;
            }
            return true;
        }
        return own.equals(other);
    }

    @Override
    public final int hashCode() {
        Object action = this.a;
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        // When i.d gives "ACTION_UNKNOWN" for b, the action's label is shown instead if one is
        // set. Without a label the text stays "ACTION_UNKNOWN".
        String actionToString = i.d(this.b);
        if (actionToString.equals("ACTION_UNKNOWN")) {
            if (((AccessibilityNodeInfo.AccessibilityAction) this.a).getLabel() != null) {
                actionToString = ((AccessibilityNodeInfo.AccessibilityAction) this.a).getLabel().toString();
            }
        }
        sb.append(actionToString);
        return sb.toString();
    }

    static {
        // Builds one instance per power-of-two id from 1 to 2097152. Only those stored in e to j
        // are kept; the rest are created and dropped. Some carry a command class in c.
        new d_2(1);
        new d_2(2);
        new d_2(4);
        new d_2(8);
        e = new d_2(16);
        new d_2(32);
        new d_2(64);
        new d_2(128);
        new d_2(256, l_2.class);
        new d_2(512, l_2.class);
        new d_2(1024, m_2.class);
        new d_2(2048, m_2.class);
        f = new d_2(4096);
        g = new d_2(8192);
        new d_2(16384);
        new d_2(32768);
        new d_2(65536);
        new d_2(131072, q_2.class);
        h = new d_2(262144);
        i_2 = new d_2(524288);
        j = new d_2(1048576);
        new d_2(2097152, r_2.class);
        // For actions gated on sdk, a failed check passes null, so the constructor builds a
        // label-less action from the android.R.id value. For example, below 29 PAGE_UP becomes a
        // new action with id accessibilityActionPageUp.
        int sdk = Build.VERSION.SDK_INT;
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, o_2.class);
        k = new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        l = new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Stays null, so below 34 the scroll-in-direction entry falls back to an action built from
        // its id and g_2.a() is not called.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        new d_2(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new d_2(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new d_2(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new d_2(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, p.class);
        new d_2(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, n_2.class);
        new d_2(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new d_2(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new d_2(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new d_2(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new d_2(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new d_2(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new d_2(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new d_2(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new d_2(sdk >= 34 ? g_2.a() : action, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
