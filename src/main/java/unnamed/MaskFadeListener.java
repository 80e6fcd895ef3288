package unnamed;

import android.animation.ValueAnimator;

import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;

/**
 * Fades the cutout canvas's mask in: each frame stores the animated Float as the mask alpha and
 * redraws. (The canvas's role of the shared AnimatorUpdateDispatcher, kind 0.)
 */
public final class MaskFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final CutoutCanvasView view;

    public MaskFadeListener(CutoutCanvasView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Float value = (Float) animation.getAnimatedValue();
        view.maskAlpha = value.floatValue();
        view.invalidate();
    }
}
