package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * One frame of a control tile's edit-mode drift: the view moves from the previous offset towards
 * the target one by the animation's fraction. kind is kept from the caller.
 */
public final class MultiUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;
    private final FloatHolder prevX, targetX, prevY, targetY;
    public final int kind;

    public MultiUpdateListener(View view, FloatHolder prevX, FloatHolder targetX, FloatHolder prevY, FloatHolder targetY, int kind) {
        this.view = view;
        this.prevX = prevX;
        this.targetX = targetX;
        this.prevY = prevY;
        this.targetY = targetY;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        view.setTranslationX(prevX.value + (targetX.value - prevX.value) * f);
        view.setTranslationY(prevY.value + (targetY.value - prevY.value) * f);
    }
}
