package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView;

/** The reference to the hosting center controller: its home panel is refreshed when a detail panel changes a value. */
public final class ViewRefHolder implements ViewHolderRef {
    public final CenterControllerView owner;

    public ViewRefHolder(CenterControllerView owner) {
        this.owner = owner;
    }
}
