package unnamed;

import com.themekit.widgets.themes.R;

/** The title row above the recommended categories in the search results. */
public final class SectionTitleHolder extends BaseItemHolder {
    public SectionTitleHolder(int type) {
        super(type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_section_title;
    }
}
