/*
 * Drives a progress value through an animation. On each animator frame it interpolates linearly
 * from startValue to endValue by the animated value and pushes the result to the target. kind
 * chooses the target type: 0 for a ProgressController, any other value for a ProgressView.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;
    public final long startValue;
    public final long endValue;

    public AnimationUpdateListener(final int kind, final long startValue, final long endValue, final Object target) {
        this.kind = kind;
        this.target = target;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            // The animated value must be a Float, as a float animator gives, or the cast throws.
            // For example, start 1000, end 3000 and value 0.25 give 1000 + (long) (2000 * 0.25) =
            // 1500.
            case 0: {
                ((ProgressController) this.target).setProgress(this.startValue + (long) (((float) (this.endValue - this.startValue)) * ((Float) valueAnimator.getAnimatedValue())));
                break;
            }
            default: {
                ((ProgressView) this.target).setProgress(this.startValue + (long) (((float) (this.endValue - this.startValue)) * ((Float) valueAnimator.getAnimatedValue())));
                break;
            }
        }
    }
}
