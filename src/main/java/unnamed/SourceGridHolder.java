package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;
import com.themekit.widgets.themes.R;

/**
 * A search result row of one content type (viewType): its title and a grid of the group's
 * sources. A tapped source goes to sourceOption (MotionEventPacket kind 28).
 */
public class SourceGridHolder extends BaseItemHolder {
    public int viewType;
    public int spanCount;
    public boolean paged;
    public int pageSize;
    public DispatchHolder2 sourceOption;
    public DispatchWrapper iconStyle;
    public String keyword;
    public String subtitle;
    public SourceListAdapter adapter;
    /** Passed on to sourceOption with each tapped source. */
    public Object clickContext;
    public TextView title;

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
        list.setLayoutManager(new GridLayoutManager(getContext(), Math.max(spanCount, 1), RecyclerView.HORIZONTAL, false));
        adapter = new SourceListAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void bind(int position, Object item) {
        SourceGroup group = (SourceGroup) item;
        title.setText(subtitle != null ? subtitle : CategoryNames.titleOf(group.getType(), getContext()));
        adapter.listener = new MotionEventPacket(28, this, ContentType.fromValue(group.getType()));
        adapter.setItems(group.getList());
    }
}
