/*
 * Shows a titled group holding a horizontal list of themes: bindViews sets the fixed title and
 * attaches a new adapter, and bind hands that adapter the holder's items list.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.themekit.widgets.themes.R;

/** The search screen's row of themes (ThemeListAdapter type -3): the themes in items, side by side. */
public final class ThemeRowHolder extends BaseItemHolder {
    public final AnimationOptions host;
    public java.util.List items;
    private SourceListAdapter adapter;

    public ThemeRowHolder(AnimationOptions host) {
        super(1);
        this.host = host;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_group;
    }

    @Override
    public void bindViews() {
        ((TextView) itemView.findViewById(R.id.search_group_title)).setText(R.string.n9a_favorites_themes);
        RecyclerView list = itemView.findViewById(R.id.search_group_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new SourceListAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void bind(int position, Object item) {
        // Position and item are not read; the list comes from the items field, so items must be
        // set before binding, and bindViews must already have created the adapter.
        adapter.setItems(items);
    }
}
