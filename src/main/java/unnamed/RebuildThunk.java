package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Rebuilds a ThemeListAdapter's rows from the arguments it captured, without the hot tag row and
 * keyword (mask bits 0x10 and 0x20): the hot tag row calls it once its tags are gone.
 */
public final class RebuildThunk implements ThunkFunction {
    public final ThemeListAdapter adapter;
    public final Map map;
    public final List list;
    public final String query;
    public final List themeItems;
    public final List recommendList;
    public final int kind;

    public RebuildThunk(ThemeListAdapter adapter, Map map, List list, String query, List themeItems, List recommendList, int kind) {
        this.adapter = adapter;
        this.map = map;
        this.list = list;
        this.query = query;
        this.themeItems = themeItems;
        this.recommendList = recommendList;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ThemeListAdapter.rebuildItems(adapter, map, list, query, themeItems, null, null, recommendList, 0x30);
        return kotlin.Unit.INSTANCE;
    }
}
