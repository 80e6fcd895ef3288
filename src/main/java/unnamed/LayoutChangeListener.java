package unnamed;

import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;

/**
 * Layout change handlers, picked by kind. Kind 2 keeps the cutout canvas's content clear of the
 * edit panel: the panel's height becomes the canvas's vertical overscroll band. Kind 3: once a
 * download status row's preview is laid out (its height known), the row's selection mark is placed
 * again.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 3) {
            ((DownloadStatusViewHolder) target).updateCheckPosition();
            return;
        }
        if (kind != 2) return;
        CutoutActivity activity = (CutoutActivity) target;
        CutoutCanvasView canvas = (CutoutCanvasView) activity.binding.canvas;
        canvas.setVerticalOverscroll(view.getVisibility() == View.VISIBLE ? bottom - top : 0f);
    }
}
