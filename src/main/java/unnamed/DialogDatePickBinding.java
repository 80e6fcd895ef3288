/*
 * Holds the seven views of one network-toggle grid item, each set once by the constructor and
 * never reassigned, so the code that binds the item reads them straight from these fields.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_grid_network_group (CenterControllerHolder type 10). */
public final class DialogDatePickBinding {
    public final ImageView airplaneView;
    public final ImageView backgroundView;
    public final ImageView blueToothView;
    public final ImageView deleteView;
    public final ConstraintLayout layoutView;
    public final ImageView mobileDataView;
    public final ImageView wifiView;

    /**
     * Six of the seven parameters are ImageViews in alphabetical order of their names, so swapped
     * arguments still compile; itemLayout is stored as layoutView.
     */
    public DialogDatePickBinding(ImageView airplane, ImageView background, ImageView blueTooth, ImageView delete, ConstraintLayout itemLayout, ImageView mobileData, ImageView wifi) {
        this.airplaneView = airplane;
        this.backgroundView = background;
        this.blueToothView = blueTooth;
        this.deleteView = delete;
        this.layoutView = itemLayout;
        this.mobileDataView = mobileData;
        this.wifiView = wifi;
    }
}
