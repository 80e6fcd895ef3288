package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.live.wallpaper.theme.background.launcher.free.activity.WidgetXLargeActivity;

/**
 * Starts the shelf preview's opening animation once the snapshot is laid out (before that it has
 * no size). One-shot: it removes itself first, and does nothing once the preview is closing or gone.
 */
public final class SnapshotLayoutListener implements View.OnLayoutChangeListener {
    public final WidgetXLargeActivity activity;
    public final LaunchAppGridBinding preview;
    public final View shelf;
    public final int kind;

    public SnapshotLayoutListener(WidgetXLargeActivity activity, LaunchAppGridBinding preview, View shelf, int kind) {
        this.activity = activity;
        this.preview = preview;
        this.shelf = shelf;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (activity.previewClosing || activity.previewBinding == null) {
            return;
        }
        // The snapshot animates from the offset and scale set here to its own place at scale 1,
        // over 260 ms, while the background fades in.
        WidgetXLargeActivity.prepareSnapshotTransition(activity, preview.shelfSnapshot, shelf);
        preview.shelfSnapshot.animate().translationX(0.0f).translationY(0.0f).scaleX(1.0f).scaleY(1.0f)
                .setDuration(260).setInterpolator(new DecelerateInterpolator()).start();
        preview.previewBackground.animate().alpha(1.0f).setDuration(260).start();
    }
}
