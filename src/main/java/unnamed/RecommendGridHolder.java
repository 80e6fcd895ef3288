package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;

/** A recommended category's row under the search results: the category's name and its sources. */
public final class RecommendGridHolder extends SourceGridHolder {
    public DelegatingAdapter themeStyle;
    /** The category the row shows: its key and its type, with which a further page is asked for. */
    public String query;
    public int listId;

    public RecommendGridHolder(int type) {
        super(type);
    }

    @Override
    public void bind(int position, Object item) {
        super.bind(position, item);
        SourceGroup group = (SourceGroup) item;
        query = group.getCategory() != null ? group.getCategory().getKey() : null;
        listId = group.getCategory() != null ? group.getCategory().getType() : 0;
        if (group.getCategory() != null && group.getCategory().getName() != null) {
            title.setText(group.getCategory().getName());
        }
    }

    /** Mode 1 loads a further page of the row's category. */
    @Override
    protected int pagingMode() {
        return 1;
    }
}
