package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.views.AnimationImageView;

/**
 * Keeps a grid toggle's model in step with the state its tile shows (kind 0: do not disturb, 1:
 * the single toggles).
 */
public final class AnimationStateListener implements AnimationImageView.Listener {
    public final HomeControllerAdapter adapter;
    public final HomeCenterControllerModel model;
    public final int kind;

    public AnimationStateListener(HomeControllerAdapter adapter, HomeCenterControllerModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onStateShown(boolean open, String animationPath) {
        model.setOpen(open);
    }
}
