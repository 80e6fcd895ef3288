/*
 * Holds one search result source card. getLayoutId names its layout, bindViews caches the
 * thumbnail, name and lock views, and bind fills them from a SourceBrief. bind relies on bindViews
 * having run first, since the three fields start null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;
import com.themekit.widgets.themes.R;

/** One source card of a search result row (item_source_brief): thumbnail, name, lock badge. */
public final class SourceCardHolder extends BaseItemHolder {
    private ImageView thumb;
    private TextView name;
    private View lock;

    @Override
    public int getLayoutId() {
        return R.layout.item_source_brief;
    }

    @Override
    public void bindViews() {
        thumb = itemView.findViewById(R.id.source_thumb);
        name = itemView.findViewById(R.id.source_name);
        lock = itemView.findViewById(R.id.source_lock);
    }

    @Override
    public void bind(int position, Object item) {
        SourceBrief brief = (SourceBrief) item;
        // A source with no name shows an empty label.
        name.setText(brief.getName() != null ? brief.getName() : "");
        // The lock badge appears only for an ad-locked source while the user is not premium.
        lock.setVisibility(brief.isAdLocked() && !IapManager.isPremium() ? View.VISIBLE : View.GONE);
        Glide.with(thumb).load(brief.getThumb()).into(thumb);
    }
}
