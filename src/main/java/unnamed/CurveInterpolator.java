package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** An interpolator picked by curve kind; kind 0 is the fast-out, linear-in curve of hiding insets. */
public final class CurveInterpolator implements Interpolator {
    private final Interpolator curve;

    public CurveInterpolator(int kind) {
        this.curve = new FastOutLinearInInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
