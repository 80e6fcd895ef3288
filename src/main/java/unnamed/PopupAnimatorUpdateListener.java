/*
 * On each animation frame, copies the animator's current value into the popup's layout height and
 * reapplies the params so the view lays out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.elbelix.widget.wallpaper.centercontroller.views.FullscreenPopupView;

/** Gives the popup the height its show (kind 1) or dismiss (kind 2) animation has reached. */
public final class PopupAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FullscreenPopupView view;
    public final int kind;

    public PopupAnimatorUpdateListener(FullscreenPopupView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With no layout params there is nothing to resize, so this frame is skipped.
        if (params == null) {
            return;
        }
        // The animated value must be a Float, or the cast throws ClassCastException; the int cast
        // truncates, so 120.7 gives a height of 120 px.
        params.height = (int) (float) (Float) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
