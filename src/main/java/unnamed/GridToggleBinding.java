/*
 * Holds the view references of two grid toggle layouts in one type. The overloads differ in
 * parameter order, and what imageView shows depends on which layout was bound.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.widget.wallpaper.centercontroller.views.AnimationImageView;

/**
 * The views of item_grid_do_not_disturb (type 7: imageView is the text image) and
 * item_grid_minimum_single (type 8: imageView is the static icon).
 */
public final class GridToggleBinding {
    public final ImageView deleteView;
    public final ImageView imageView;
    public final AnimationImageView animationView;
    public final ConstraintLayout itemLayout;

    /** item_grid_do_not_disturb. */
    public GridToggleBinding(ImageView delete, ImageView textImage, AnimationImageView animation, ConstraintLayout itemLayout) {
        this.deleteView = delete;
        this.imageView = textImage;
        this.animationView = animation;
        this.itemLayout = itemLayout;
    }

    /** item_grid_minimum_single. */
    public GridToggleBinding(AnimationImageView animation, ImageView delete, ImageView icon, ConstraintLayout itemLayout) {
        // The animation view comes first here, so an AnimationImageView as the first argument
        // picks this overload over the other.
        this.deleteView = delete;
        this.imageView = icon;
        this.animationView = animation;
        this.itemLayout = itemLayout;
    }
}
