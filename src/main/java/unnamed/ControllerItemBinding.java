package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of an item_add row of the control centre's add list (CenterControllerHolder types 0
 * and 5). The launcher row keeps its item layout in containerView and its icon in contentView; the
 * seek bar row keeps its seek bar in containerView and its item layout in contentView.
 */
public final class ControllerItemBinding {
    public final ImageView deleteView;
    public final View containerView;
    public final View contentView;
    public final TextView nameView;

    /** The launcher row (item_add_launcher_app); kind tells the row apart. */
    public ControllerItemBinding(ImageView delete, ImageView icon, ConstraintLayout itemLayout, TextView name, int kind) {
        this.deleteView = delete;
        this.containerView = itemLayout;
        this.contentView = icon;
        this.nameView = name;
    }

    /** The seek bar row (item_add_seekbar_vertical). */
    public ControllerItemBinding(ImageView delete, ConstraintLayout itemLayout, TextView name, View seekBar) {
        this.deleteView = delete;
        this.containerView = seekBar;
        this.contentView = itemLayout;
        this.nameView = name;
    }
}
