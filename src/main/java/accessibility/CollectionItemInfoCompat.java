package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
    /**
     * Typed Object but only ever set from a CollectionItemInfo, so the casts in Api33Impl's title
     * getters hold for it.
     */
    public final Object info;

    public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo itemInfo) {
        this.info = itemInfo;
    }

    /**
     * Argument order differs from obtain, which takes rows before columns. Heading is always false
     * here; Api33Impl.buildCollectionItemInfoCompat can set it.
     */
    public static CollectionItemInfoCompat create(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
