/*
 * RecyclerView adapter whose rows are SourceGroup entries typed by small negative codes or by the
 * type of groups built from a map. rebuildItems replaces the whole row list from its arguments and
 * notifies once. createItemHolder picks a holder class per row type. onBindViewHolder copies the
 * adapter's current fields into matching holders before the base binding, so fields set between
 * rebuilds reach every bound row.
 */
package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.CategoryRecommend;
import com.live.wallpaper.theme.background.launcher.free.model.HotTag;
import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ThemeListAdapter
extends RecyclerAdapter {
    /**
     * Passed to the search, theme-row and tag-row holders.
     */
    public final AnimationOptions host;
    public SourceClickHandler sourceOption;
    public DelegatingAdapter themeStyle;
    public DispatchWrapper iconStyle;
    public String keyword;
    public String subtitle;
    /**
     * Data for the -3 row; rebuildItems resets it to null before deciding whether to set it.
     */
    public List themeItems;
    /**
     * HotTag list for the -4 row; a rebuild without tags leaves it as it was but adds no -4 row.
     */
    public List rowItems;
    /**
     * Starts as a ServiceFactory and is replaced by each rebuild that has tags.
     */
    public ThunkFunction loaderFactory;

    public ThemeListAdapter(AnimationOptions animationOptions) {
        this.host = animationOptions;
        this.loaderFactory = new ServiceFactory(2);
    }

    // Bits 0x10, 0x20 and 0x40 of mask mark the last three arguments as left out.
    public static void rebuildItems(ThemeListAdapter adapter, Map map, List list, String query, List themeItems, ArrayList hotTags, String keyword, List recommends, int mask) {
        ArrayList tags = (mask & 0x10) != 0 ? null : hotTags;
        String newKeyword = (mask & 0x20) != 0 ? null : keyword;
        List recommendList = (mask & 0x40) != 0 ? null : recommends;
        // The base adapter's list is mutated in place, and only the notify at the end reports the
        // change.
        ArrayList items = adapter.items;
        items.clear();
        adapter.themeItems = null;
        adapter.keyword = newKeyword;
        // A non-empty query gives the -2 row in place of the tag and theme rows; map groups and
        // recommendations still follow.
        if (query != null && query.length() != 0) {
            items.add(new SourceGroup(-2, null, null));
        } else {
            if (tags != null && tags.size() != 0) {
                ArrayList tagList = new ArrayList();
                for (String tagName : (ArrayList<String>) tags) {
                    // Each tag name serves as the HotTag's name, key and alias.
                    HotTag tag = new HotTag(tagName);
                    tag.setKey(tagName);
                    tag.setAlias(tagName);
                    tagList.add(tag);
                }
                adapter.rowItems = CollectionUtil.toList(tagList);
                items.add(new SourceGroup(-4, null, null));
                // The factory now captures these arguments. A tag row holder receives it when it is
                // created or bound.
                adapter.loaderFactory = new RebuildThunk(adapter, map, list, query, themeItems, recommendList, 1);
            }
            // Without a query the rows run tags (-4), theme items (-3), map groups, then a -5
            // title and one -10 row per recommendation. For example, two tags, theme items and one
            // recommendation with a null map give -4, -3, -5, -10.
            if (themeItems != null) {
                adapter.themeItems = themeItems;
                items.add(new SourceGroup(-3, null, null));
            }
        }
        if (map != null) {
            items.addAll((Collection) SourceGroup.Companion.fromMap(map));
        }
        Collection recommendCollection = (Collection) recommendList;
        // The -5 title is added only when there is at least one recommendation.
        if (recommendCollection != null && !recommendCollection.isEmpty()) {
            items.add(new SourceGroup(-5, null, null));
            for (CategoryRecommend recommend : (List<CategoryRecommend>) recommendList) {
                items.add(new SourceGroup(-10, recommend.getResourceList(), recommend));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int n) {
        return ((SourceGroup)this.items.get(n)).getType();
    }

    @Override
    public final BaseItemHolder createItemHolder(int n) {
        BaseItemHolder baseItemHolder;
        // Row types -2, -3, -4, -5, -9 and -10 get fixed holders; any other type gets a
        // SourceGridHolder that records it as viewType, with one span and paging by 20.
        if (n == -2) {
            baseItemHolder = new MultiTypeViewHolder2(this.host);
        } else if (n == -5) {
            baseItemHolder = new SectionTitleHolder(2);
        } else if (n == -3) {
            baseItemHolder = new ThemeRowHolder(this.host);
        } else if (n == -4) {
            // The tag holder takes the current factory; binding passes it again.
            baseItemHolder = new HotTagRowHolder(this.host, this.loaderFactory);
        } else if (n == -9) {
            baseItemHolder = new PlaceholderHolder(1);
        } else if (n == -10) {
            RecommendGridHolder recommendHolder = new RecommendGridHolder(1);
            recommendHolder.spanCount = 1;
            recommendHolder.paged = true;
            recommendHolder.pageSize = 20;
            baseItemHolder = recommendHolder;
        } else {
            SourceGridHolder gridHolder = new SourceGridHolder(1);
            gridHolder.viewType = n;
            gridHolder.spanCount = 1;
            gridHolder.paged = true;
            gridHolder.pageSize = 20;
            baseItemHolder = gridHolder;
        }
        return baseItemHolder;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder s, int n) {
        // Each instanceof check runs on its own, so a holder receives every field set whose class
        // it matches.
        BaseItemHolder holder = ((ItemViewHolder)s).itemHolder;
        ThemeRowHolder themeRow = holder instanceof ThemeRowHolder ? (ThemeRowHolder) holder : null;
        if (themeRow != null) {
            themeRow.items = this.themeItems;
        }
        HotTagRowHolder tagRow = holder instanceof HotTagRowHolder ? (HotTagRowHolder) holder : null;
        if (tagRow != null) {
            tagRow.tags = this.rowItems;
            tagRow.rebuild = this.loaderFactory;
        }
        SourceGridHolder gridHolder = holder instanceof SourceGridHolder ? (SourceGridHolder) holder : null;
        if (gridHolder != null) {
            gridHolder.sourceOption = this.sourceOption;
            gridHolder.iconStyle = this.iconStyle;
            gridHolder.keyword = this.keyword;
            gridHolder.subtitle = this.subtitle;
        }
        RecommendGridHolder recommendHolder = holder instanceof RecommendGridHolder ? (RecommendGridHolder) holder : null;
        if (recommendHolder != null) {
            recommendHolder.sourceOption = this.sourceOption;
            recommendHolder.themeStyle = this.themeStyle;
        }
        // The base binding runs last, after the fields are in place.
        super.onBindViewHolder(s, n);
    }
}
