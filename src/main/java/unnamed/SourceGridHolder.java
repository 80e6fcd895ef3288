package unnamed;

import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;
import com.themekit.widgets.themes.R;

/**
 * A search result row of one content type (viewType): its title and a grid of the group's
 * sources. A tapped source goes to sourceOption (MotionEventPacket kind 28). A paged row loads its
 * further pages of pageSize as it nears its end (PaginationScrollListener; iconStyle holds the
 * search screen).
 */
public class SourceGridHolder extends BaseItemHolder {
    public int viewType;
    public int spanCount;
    public boolean paged;
    public int pageSize;
    public SourceClickHandler sourceOption;
    public DispatchWrapper iconStyle;
    public String keyword;
    public String subtitle;
    public SourceListAdapter adapter;
    /** Passed on to sourceOption with each tapped source. */
    public Object clickContext;
    public TextView title;
    /** The row's paging: a page is on its way, the pages shown, the size of the last one. */
    public boolean loading;
    public boolean hasMore;
    public int page;
    public int lastPageSize;

    public SourceGridHolder(int type) {
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_group;
    }

    @Override
    public void bindViews() {
        title = itemView.findViewById(R.id.search_group_title);
        RecyclerView list = itemView.findViewById(R.id.search_group_list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), Math.max(spanCount, 1), RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(layoutManager);
        adapter = new SourceListAdapter();
        list.setAdapter(adapter);
        if (paged) {
            list.addOnScrollListener(new PaginationScrollListener(layoutManager, this, pagingMode()));
        }
    }

    @Override
    public void bind(int position, Object item) {
        SourceGroup group = (SourceGroup) item;
        title.setText(subtitle != null ? subtitle : CategoryNames.titleOf(group.getType(), getContext()));
        adapter.listener = new MotionEventPacket(28, this, ContentType.fromValue(group.getType()));
        adapter.setItems(group.getList());
        // The group's list holds every page loaded so far, each of pageSize but the last.
        List list = group.getList();
        int size = list == null ? 0 : list.size();
        int perPage = Math.max(pageSize, 1);
        page = Math.max(1, (size + perPage - 1) / perPage);
        lastPageSize = size - (page - 1) * perPage;
        hasMore = true;
        loading = false;
    }

    /** The PaginationScrollListener mode of the row: 2 loads a further page of its type. */
    protected int pagingMode() {
        return 2;
    }
}
