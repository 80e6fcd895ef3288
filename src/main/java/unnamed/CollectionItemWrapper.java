/*
 * Holds a single value, either a new plain Object by default or a CollectionItemInfo obtained from
 * the given row and column positions and spans.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.HashMap;

public final class CollectionItemWrapper {
    /**
     * Typed as Object so it can hold either the placeholder or a CollectionItemInfo.
     */
    public final Object value;

    public CollectionItemWrapper() {
        value = new Object();
    }

    public static BuildResult build(MediaUtils source) {
        new ResultBuilder(0);
        new HashMap<>();
        throw null;
    }

    public static CollectionItemWrapper wrapCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return new CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, heading));
    }

    public CollectionItemWrapper(AccessibilityNodeInfo.CollectionItemInfo value) {
        this.value = value;
    }
}
