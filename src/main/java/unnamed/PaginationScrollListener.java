/*
 * A RecyclerView scroll listener whose behaviour is chosen by mode. Mode 0 writes the last
 * completely visible position into a ScrollPositionTracker and keeps the previous value beside it.
 * Mode 1, and any other mode, page through results. When the last visible item is within two of
 * the end, the page was full enough and no load is running, they set the holder's loading flag.
 * They then launch an IO coroutine in the fragment's scope to fetch the next page, with a
 * SearchResultCallback for the result. The loading flag is state shared with the holder, and it
 * blocks repeat requests while set.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Mode 0 expects target to be a ScrollPositionTracker, mode 1 a RecommendGridHolder and any
     * other mode a SourceGridHolder. A mismatch fails with ClassCastException in onScrolled.
     */
    public final int mode;

    public final Object target;

    public final LinearLayoutManager layoutManager;

    /**
     * itemHolder must match mode: a RecommendGridHolder for 1 and a SourceGridHolder for other
     * nonzero values.
     */
    public PaginationScrollListener(LinearLayoutManager layoutManager, BaseItemHolder itemHolder, int mode) {
        this.mode = mode;
        this.layoutManager = layoutManager;
        this.target = itemHolder;
    }

    public PaginationScrollListener(ScrollPositionTracker details, LinearLayoutManager layoutManager) {
        this.mode = 0;
        this.target = details;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int page;
        switch (this.mode) {
            case 0:
                ScrollPositionTracker details = (ScrollPositionTracker) target;
                // The old value is copied before being overwritten, so the last two readings stay
                // available.
                details.previousPosition = details.lastPosition;
                // If no item is fully visible, this is RecyclerView.NO_POSITION (-1).
                details.lastPosition = this.layoutManager.findLastCompletelyVisibleItemPosition();
                break;
            case 1:
                // page holds the item count here and is reused as the next page number below.
                page = this.layoutManager.getItemCount();
                int lastVisibleItemPosition = this.layoutManager.findLastVisibleItemPosition();
                RecommendGridHolder listState = (RecommendGridHolder) target;
                // With 30 items and last visible position 28, 30 <= 30 starts a load; at position
                // 27, 30 <= 29 does not. A last page under 10 items ends paging.
                if (!listState.loading && page <= lastVisibleItemPosition + 2 && listState.lastPageSize >= 10) {
                    String query = listState.query;
                    // With no query set, nothing is loaded.
                    if (query != null) {
                        DispatchWrapper queryParams = listState.iconStyle;
                        if (queryParams == null) {
                            break;
                        }
                        SearchFragment fragment = (SearchFragment) queryParams.target;
                        if (!listState.hasMore) {
                            break;
                        }
                        if (listState.loading) {
                            break;
                        }
                        // Set before launching, so scroll events during the load skip the request.
                        listState.loading = true;
                        int listId = listState.listId;
                        // If the holder is on page 2, page 3 is requested.
                        page = listState.page + 1;
                        SearchResultCallback callback = new SearchResultCallback(1, query, listState);

                        CoroutineUtils.launch(ListFactory.scopeOf(fragment), CoroutineContextHolder.io, null, new ListLoadCoroutine(fragment, query, listId, page, callback, null), 2);
                        break;
                    } else {
                        break;
                    }
                }
                break;
            default:
                int itemCount = this.layoutManager.getItemCount();
                int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
                SourceGridHolder searchState = (SourceGridHolder) target;
                if (!searchState.loading && itemCount <= lastVisiblePosition + 2) {
                    String query = searchState.keyword;
                    // A null or empty keyword, or a last page under 20 items, stops paging. The
                    // threshold is 20 here, against 10 in mode 1.
                    if (query == null || query.length() == 0 || searchState.lastPageSize < 20) {
                        break;
                    }

                    DispatchWrapper dispatcher = searchState.iconStyle;
                    if (dispatcher == null) {
                        break;
                    }
                    SearchFragment fragment2 = (SearchFragment) dispatcher.target;
                    if (!searchState.hasMore) {
                        break;
                    }
                    if (searchState.loading) {
                        break;
                    }
                    // Set before launch for the same reason as in mode 1.
                    searchState.loading = true;

                    SourceListAdapter consumer = searchState.adapter;
                    int nextOffset = searchState.page + 1;
                    String currentQuery = searchState.keyword;
                    int maxResults = searchState.viewType;
                    // Kind 2 carries the adapter, where mode 1's kind 1 carries the query.
                    SearchResultCallback callback = new SearchResultCallback(2, consumer, searchState);
                    CoroutineUtils.launch(ListFactory.scopeOf(fragment2), CoroutineContextHolder.io, null, new SearchTypeLoadCoroutine(fragment2, currentQuery, nextOffset, maxResults, callback, null), 2);
                    break;
                } else {
                    break;
                }
        }
    }
}
