package R;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform accessibility node, as f_2 hands back a child or a parent.
 */
public final class i {
    public final AccessibilityNodeInfo a;

    // The second argument is not stored.
    public i(AccessibilityNodeInfo accessibilityNodeInfo, int unused) {
        this.a = accessibilityNodeInfo;
    }
}
