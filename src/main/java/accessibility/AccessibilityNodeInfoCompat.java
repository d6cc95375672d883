package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform accessibility node, as Api33Impl hands back a child or a parent.
 */
public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    // The second argument is not stored.
    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo accessibilityNodeInfo, int unused) {
        // info may be null here. Api33Impl wraps only non-null nodes.
        this.info = accessibilityNodeInfo;
    }
}
