package unnamed;

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief;

/**
 * What a search result grid (SourceGridHolder, set by ThemeListAdapter.sourceOption) does with a
 * tapped source: the source, its content type and the grid's click context.
 */
public abstract class SourceClickHandler {
    public abstract void dispatch(SourceBrief brief, ContentType type, Object clickContext);
}
