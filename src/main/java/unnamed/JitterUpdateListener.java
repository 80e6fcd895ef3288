/*
 * Runs on each animation frame, blending four pairs of FloatHolder values by the animator's
 * fraction. It applies them to the view's X and Y translation, uniform scale and rotation. The
 * holders are read fresh on every frame, so a change to a holder's value shows on the next frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * One frame of a control tile's edit-mode jitter: the view moves, scales and turns from the
 * previous values towards the targets by the animation's fraction.
 */
public final class JitterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final FloatHolder prevX, targetX, prevY, targetY, scalePrev, scaleTarget, rotPrev, rotTarget;

    public JitterUpdateListener(View view, FloatHolder prevX, FloatHolder targetX, FloatHolder prevY, FloatHolder targetY,
                                FloatHolder scalePrev, FloatHolder scaleTarget, FloatHolder rotPrev, FloatHolder rotTarget) {
        this.view = view;
        this.prevX = prevX;
        this.targetX = targetX;
        this.prevY = prevY;
        this.targetY = targetY;
        this.scalePrev = scalePrev;
        this.scaleTarget = scaleTarget;
        this.rotPrev = rotPrev;
        this.rotTarget = rotTarget;
    }

    private static float lerp(FloatHolder from, FloatHolder to, float fraction) {
        // Fraction 0 gives from and 1 gives to; for example, from 2, to 10 and fraction 0.25 give
        // 2 + 8 × 0.25 = 4.
        return from.value + (to.value - from.value) * fraction;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        view.setTranslationX(lerp(prevX, targetX, f));
        view.setTranslationY(lerp(prevY, targetY, f));
        // Using one scale value for both axes keeps the tile's aspect ratio.
        float scale = lerp(scalePrev, scaleTarget, f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(lerp(rotPrev, rotTarget, f));
    }
}
