/*
 * Forwards calls to AccessibilityNodeInfo and its CollectionItemInfo. It builds item info with the
 * platform builder, fetches a node's child or parent with a prefetching strategy and wraps it, and
 * gets or sets a node's unique id and text-selectable flag. No method keeps state or checks the
 * SDK level, so each acts only on its arguments and the calls can come in any order.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class Api33Impl {
    public static CollectionItemInfoCompat buildCollectionItemInfoCompat(boolean heading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean selected, String rowTitle, String columnTitle) {
        // Every builder setter is called, so the item carries exactly these eight values. For
        // example, column 2, row 0 and spans of 1 describe the third cell of the first row. The
        // built object becomes the wrapper's info, which getRowTitle and getColumnTitle accept
        // back.
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
    }

    /**
     * Returns null when there is no child at index rather than wrapping null; the same holds for
     * the parent in getParent.
     */
    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int index, int prefetchingStrategy) {
        // The strategy value goes straight to the platform, which decides what other nodes to
        // prefetch along with the child.
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(index, prefetchingStrategy);
        if (child != null) {
            return new AccessibilityNodeInfoCompat(child, 0);
        }
        return null;
    }

    /**
     * itemInfo must be a CollectionItemInfo, as in getRowTitle, or the cast throws.
     */
    public static String getColumnTitle(Object itemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) itemInfo).getColumnTitle();
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int prefetchingStrategy) {
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(prefetchingStrategy);
        if (parent != null) {
            return new AccessibilityNodeInfoCompat(parent, 0);
        }
        return null;
    }

    public static String getRowTitle(Object itemInfo) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) itemInfo).getRowTitle();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectable) {
        accessibilityNodeInfo.setTextSelectable(selectable);
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
        accessibilityNodeInfo.setUniqueId(uniqueId);
    }
}
