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
    /** The view role (kinds 13 and 15): the five views of a control centre row, in the row's order. */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object extra;

    public PaletteMultiHolder(int kind) {
        this(kind, null, null, null, null, null);
    }

    /**
     * Kind 13: item_add_minimum_single (animation, delete, icon, item layout, name). Kind 15:
     * item_grid_music (background, delete, item layout, music controls, music info).
     */
    public PaletteMultiHolder(Object primary, Object secondary, Object tertiary, Object quaternary, Object extra, int kind) {
        this(kind, primary, secondary, tertiary, quaternary, extra);
    }

    private PaletteMultiHolder(int kind, Object primary, Object secondary, Object tertiary, Object quaternary, Object extra) {
        this.kind = kind;
        this.list = null;
        this.scope = null;
        this.adapter = null;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.extra = extra;
    }

    public PaletteMultiHolder(RecyclerView list, CoroutineScope scope, FileCleanAdapter adapter) {
        this.kind = 1;
        this.list = list;
        this.scope = scope;
        this.adapter = adapter;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = null;
        this.extra = null;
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
