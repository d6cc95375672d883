package R;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Thin pass-throughs to the platform. The RangeInfo constructor and the state description methods
 * exist only from API 30, so callers must check the SDK level first.
 */
public abstract class e {
    public static Object a(int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }

    public static CharSequence b(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void c(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
