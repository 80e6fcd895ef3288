package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.FavoritesActivity;

import java.util.List;

/**
 * The favorites lists. Built with no arguments it is the screen's list of sections (type and its
 * favorites), one PreviewViewHolder row each; built with a content type it is a section's
 * horizontal list of favorites of that type.
 */
public final class FavoritesAdapter extends BaseListAdapter {
    public final ContentType category;
    public final int kind;
    public FavoritesActivity host;

    public FavoritesAdapter() {
        this.category = null;
        this.kind = 1;
    }

    public FavoritesAdapter(ContentType category, int kind) {
        this.category = category;
        this.kind = kind;
    }

    @Override
    public BaseItemHolder createViewModel(int viewType) {
        if (this.category != null) {
            return new MultiTypeViewHolder2(this.category);
        }
        return new PreviewViewHolder();
    }

    public void submitList(List list) {
        submitItems(list);
    }
}
