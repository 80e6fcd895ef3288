package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.view.MultipleItemsPerRowLayout;

/** The views of the search screen's hot tag header: its root and the tag rows (primary). */
public final class HotTagBinding {
    public final View root;
    public final MultipleItemsPerRowLayout primary;

    public HotTagBinding(View root, MultipleItemsPerRowLayout primary) {
        this.root = root;
        this.primary = primary;
    }
}
