/*
 * Fills its row with one inflated chip per hot tag, named after the tag, each time the row is
 * bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.wallpaper.theme.background.launcher.free.model.HotTag;
import com.themekit.widgets.themes.R;

/**
 * The search screen's row of hot tags (ThemeListAdapter type -4), one chip each. rebuild is the
 * adapter's rebuild of its rows without this row (RebuildThunk).
 */
public final class HotTagRowHolder extends BaseItemHolder {
    public final AnimationOptions host;
    public ThunkFunction rebuild;
    public java.util.List tags;
    private ViewGroup container;

    public HotTagRowHolder(AnimationOptions host, ThunkFunction rebuild) {
        super(1);
        this.host = host;
        this.rebuild = rebuild;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_tags;
    }

    @Override
    public void bindViews() {
        // bind writes into this container, so bindViews has to run first.
        container = itemView.findViewById(R.id.search_tags_container);
    }

    @Override
    public void bind(int position, Object item) {
        // Emptied first so a rebind does not add chips after the old ones; position and item are
        // not read, because the chips come only from tags, which must be set before bind.
        container.removeAllViews();
        for (Object tag : tags) {
            TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_tag, container, false);
            chip.setText(((HotTag) tag).getName());
            container.addView(chip);
        }
    }
}
