package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelix.widget.wallpaper.centercontroller.views.AnimationImageView;

/** The views of item_add_do_not_disturb (CenterControllerHolder type 1). */
public final class ComponentBuilder {
    public final ImageView deleteView;
    public final ImageView textImageView;
    public final AnimationImageView animationView;
    public final ConstraintLayout layoutView;
    public final TextView nameView;

    public ComponentBuilder(ImageView delete, ImageView textImage, AnimationImageView animation, ConstraintLayout itemLayout, TextView name) {
        this.deleteView = delete;
        this.textImageView = textImage;
        this.animationView = animation;
        this.layoutView = itemLayout;
        this.nameView = name;
    }
}
