package unnamed;

import android.view.View;

import com.elbelix.widget.wallpaper.centercontroller.models.HomeCenterControllerModel;
import com.elbelix.widget.wallpaper.centercontroller.views.HomeCenterControllerView;

/**
 * A long press on the music tile (kind 0) or a brightness/volume slider (kind 1) opens the tile's
 * details panel; ignored while the grid animates.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final HomeControllerAdapter adapter;
    public final HomeCenterControllerModel model;
    public final int kind;

    public LongClickListener(HomeControllerAdapter adapter, HomeCenterControllerModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.animating || !(adapter.parent.target instanceof HomeCenterControllerView)) {
            return false;
        }
        return ((HomeCenterControllerView) adapter.parent.target).openDetails(model.getType());
    }
}
