/*
 * Watches item insertions on a RecyclerView and, only when the list cannot scroll further down,
 * posts a DeferredCall to the ListAutoScroller's list view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollObserver extends ItemRangeObserver {
    public final ListAutoScroller owner;
    public final RecyclerView recyclerView;

    public AutoScrollObserver(ListAutoScroller scroller, RecyclerView recyclerView) {
        this.owner = scroller;
        this.recyclerView = recyclerView;
    }

    @Override // unnamed.ItemRangeObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // canScrollVertically(1) is true while content remains below, so a user scrolled up away
        // from the end is left where they are.
        if (this.recyclerView.canScrollVertically(1)) {
            return;
        }
        ListAutoScroller scroller = this.owner;
        ((RecyclerView) scroller.listView).post(new DeferredCall(scroller, 3, 6));
    }
}
