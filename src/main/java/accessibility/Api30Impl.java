/*
 * Static helpers around AccessibilityNodeInfo calls: building a RangeInfo from a type, min, max
 * and current value, and reading or writing a node's state description.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class Api30Impl {
    public static Object createRangeInfo(int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getStateDescription();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }
}
