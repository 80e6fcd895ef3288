package unnamed;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;

import kotlin.Unit;

/**
 * Pressing and holding the music tile (kind 0) or the network group or one of its icons (1 to 5)
 * opens the tile's details panel; ignored while the grid animates.
 */
public final class SubIconClickListener implements ThunkFunction {
    public final HomeControllerAdapter adapter;
    public final HomeCenterControllerModel model;
    public final int kind;

    public SubIconClickListener(HomeControllerAdapter adapter, HomeCenterControllerModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!adapter.animating && adapter.parent.target instanceof HomeCenterControllerView) {
            ((HomeCenterControllerView) adapter.parent.target).openDetails(model.getType());
        }
        return Unit.INSTANCE;
    }
}
