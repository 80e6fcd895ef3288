package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceGroup;

/** A recommended category's row under the search results: the category's name and its sources. */
public final class RecommendGridHolder extends SourceGridHolder {
    public DelegatingAdapter themeStyle;

    public RecommendGridHolder(int type) {
        super(type);
    }

    @Override
    public void bind(int position, Object item) {
        super.bind(position, item);
        SourceGroup group = (SourceGroup) item;
        if (group.getCategory() != null && group.getCategory().getName() != null) {
            title.setText(group.getCategory().getName());
        }
    }
}
