package unnamed;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.view.ImageTrackSeekBarView;

/** The cutout screen's stroke-size bar sets the brush size (DispatchHolder's kind 23). */
public final class BrushSizeListener implements ImageTrackSeekBarView.OnProgressChangeListener {
    public final CutoutActivity activity;

    public BrushSizeListener(CutoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(float value, int index) {
        // Only the value is used; index is ignored.
        activity.applyBrushSize(value);
    }
}
