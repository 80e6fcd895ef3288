/*
 * Gives direct access to one launcher app item's three views, which are fixed when it is built.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_grid_launcher_app (CenterControllerHolder type 6). */
public final class LaunchAppItemBinding {
    public final ImageView deleteView;
    public final ImageView iconView;
    public final ConstraintLayout itemLayout;

    /**
     * The parameters delete and icon are stored as deleteView and iconView.
     */
    public LaunchAppItemBinding(ImageView delete, ImageView icon, ConstraintLayout itemLayout) {
        this.deleteView = delete;
        this.iconView = icon;
        this.itemLayout = itemLayout;
    }
}
