package androidx.recyclerview.widget;

import android.view.View;

/**
 * Hands project code outside this package RecyclerView's package-private child-detached dispatch,
 * which RecyclerView's own child helper calls when a child view is removed.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
