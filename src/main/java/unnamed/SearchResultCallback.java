package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes a further page of a search result row (value: the page's sources; failed: the load did
 * not succeed) on the main thread. Kind 1 serves a recommended category's row (first: the
 * category key the page was asked for), kind 2 a row of one type (first: the row's adapter).
 */
public final class SearchResultCallback implements Function2<Object, Boolean, Unit> {
    public final int kind;
    public final Object first;
    public final SourceGridHolder state;

    public SearchResultCallback(int kind, Object first, SourceGridHolder state) {
        this.kind = kind;
        this.first = first;
        this.state = state;
    }

    @Override
    public Unit invoke(Object value, Boolean failed) {
        SourceListAdapter adapter;
        if (kind == 1) {
            // The row may show another category by now; its own state is left alone then.
            if (!first.equals(((RecommendGridHolder) state).query)) {
                return Unit.INSTANCE;
            }
            adapter = state.adapter;
        } else {
            adapter = (SourceListAdapter) first;
        }
        state.loading = false;
        if (failed) {
            return Unit.INSTANCE;
        }
        List page = (List) value;
        state.page++;
        state.lastPageSize = page.size();
        state.hasMore = !page.isEmpty();
        int start = adapter.items.size();
        adapter.items.addAll(page);
        adapter.notifyItemRangeInserted(start, page.size());
        return Unit.INSTANCE;
    }
}
