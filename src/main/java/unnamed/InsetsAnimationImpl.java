/*
 * Holds one insets animation's changing progress and alpha beside its fixed type mask,
 * interpolator and duration; a driver sets the raw fraction on each frame and reads back the
 * interpolated one.
 */
package unnamed;

import android.view.animation.Interpolator;

/** State of one insets animation: the types it moves, its progress, interpolator, duration and alpha. */
public class InsetsAnimationImpl {
    private final int typeMask;
    private float fraction;
    private final Interpolator interpolator;
    private final long durationMillis;
    /**
     * Starts fully opaque until setAlpha changes it.
     */
    private float alpha = 1.0F;

    public InsetsAnimationImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public float getFraction() {
        return fraction;
    }

    /**
     * With no interpolator the raw fraction comes back unchanged, so progress stays linear.
     */
    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
