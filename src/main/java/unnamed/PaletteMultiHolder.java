package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 is the shared instance a provider hands out. The list role follows a cleanup list's
 * scrolling: once the list comes to rest, the rows in view are bound again so their thumbnails
 * are drawn for the files now shown.
 */
public final class PaletteMultiHolder {
    public static PaletteMultiHolder sharedInstance;
    public final int kind;
    public final RecyclerView list;
    public final CoroutineScope scope;
    public final FileCleanAdapter adapter;
    public RecyclerView.OnScrollListener scrollListener;

    public PaletteMultiHolder(int kind) {
        this.kind = kind;
        this.list = null;
        this.scope = null;
        this.adapter = null;
    }

    public PaletteMultiHolder(RecyclerView list, CoroutineScope scope, FileCleanAdapter adapter) {
        this.kind = 1;
        this.list = list;
        this.scope = scope;
        this.adapter = adapter;
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rebindVisibleRows(recyclerView);
                }
            }
        };
        list.addOnScrollListener(listener);
        this.scrollListener = listener;
    }

    private void rebindVisibleRows(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager) || recyclerView.getAdapter() != adapter) {
            return;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        int first = linear.findFirstVisibleItemPosition();
        int last = linear.findLastVisibleItemPosition();
        if (first != RecyclerView.NO_POSITION && last >= first) {
            adapter.notifyItemRangeChanged(first, last - first + 1);
        }
    }

    /** Stops following the list; called before another holder takes the same list. */
    public final void detachScrollListener() {
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null && list != null) {
            list.removeOnScrollListener(listener);
        }
        this.scrollListener = null;
    }
}
