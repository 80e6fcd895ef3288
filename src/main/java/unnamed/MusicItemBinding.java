/*
 * Holds the views of one music item row, together with the nested controller binding and the info
 * binding. The constructor only stores what it is given.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of item_add_music (CenterControllerHolder type 3). */
public final class MusicItemBinding {
    public final ImageView backgroundView;
    public final ImageView deleteView;
    public final ConstraintLayout layoutView;
    /**
     * The previous, play and next buttons are reached through this nested binding rather than
     * through fields of their own.
     */
    public final MusicControllerBinding controllerBinding;
    public final LiveInstallHelper infoBinding;
    public final TextView nameView;

    public MusicItemBinding(ImageView background, ImageView delete, ConstraintLayout itemLayout, MusicControllerBinding controller, LiveInstallHelper info, TextView name) {
        this.backgroundView = background;
        this.deleteView = delete;
        this.layoutView = itemLayout;
        this.controllerBinding = controller;
        this.infoBinding = info;
        this.nameView = name;
    }
}
