/*
 * Animates a view's top margin: each animator frame writes its value into the given layout params
 * and asks for a new layout.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Gives the view the animator's current value as its top margin. */
public final class TopMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams params;
    public final View view;

    public TopMarginUpdateListener(ViewGroup.MarginLayoutParams params, View view) {
        this.params = params;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an Integer value, as ValueAnimator.ofInt gives, and requestLayout makes
        // the new margin take effect.
        params.topMargin = (Integer) animation.getAnimatedValue();
        view.requestLayout();
    }
}
