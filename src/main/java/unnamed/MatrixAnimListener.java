/*
 * Linearly interpolates each of the nine matrix values between fromValues and toValues by the
 * animator's Float value, writes them into the canvas's displayMatrix and redraws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.live.wallpaper.theme.background.launcher.free.view.CutoutCanvasView;

/**
 * Moves the canvas's display matrix from one set of values to another as the animation runs.
 */
public final class MatrixAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final float[] frameValues;
    public final float[] fromValues;
    public final float[] toValues;
    public final CutoutCanvasView view;

    public MatrixAnimListener(float[] frameValues, float[] fromValues, float[] toValues, CutoutCanvasView view) {
        this.frameValues = frameValues;
        this.fromValues = fromValues;
        this.toValues = toValues;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        for (int i = 0; i < 9; i++) {
            // Example: from 1, to 3, fraction 0.25 gives 1 + 2 × 0.25 = 1.5. frameValues is reused
            // on every frame, so all three arrays need at least nine entries.
            frameValues[i] = fromValues[i] + (toValues[i] - fromValues[i]) * fraction;
        }
        Matrix matrix = view.displayMatrix;
        matrix.setValues(frameValues);
        view.invalidate();
    }
}
