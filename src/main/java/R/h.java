package R;

import android.view.accessibility.AccessibilityNodeInfo;

public final class h {
    public final Object a;

    public h(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
        this.a = itemInfo;
    }

    /**
     * Argument order differs from obtain, which takes rows before columns. Heading is always false
     * here; f_2.a can set it.
     */
    public static h a(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new h(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
