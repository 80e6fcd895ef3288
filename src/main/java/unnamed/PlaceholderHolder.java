package unnamed;

import com.themekit.widgets.themes.R;

/**
 * An empty row, for items a list has nothing to show for.
 */
public final class PlaceholderHolder extends BaseItemHolder {
    public PlaceholderHolder(int type) {
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placeholder;
    }
}
