package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.wallpaper.theme.background.launcher.free.activity.CutoutActivity;
import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;

/**
 * Touch handlers, picked by kind. Kind 1 is the cutout screen's compare button: while it is
 * held, the canvas shows the original photo; on release it shows the current step again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CutoutActivity activity = (CutoutActivity) target;
        CutoutCanvasView canvas = (CutoutCanvasView) activity.binding.canvas;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                canvas.setPreviewing(false);
                canvas.setMask(null);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                new CutoutStateListener(activity, 1).onChanged(activity.viewModel.stepState.getValue());
                return true;
            default:
                return true;
        }
    }
}
