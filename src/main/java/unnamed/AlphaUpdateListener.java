package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Fades the control centre panel together with its background while the background animates. */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View content = WindowController.centerView;
        if (content != null) content.setAlpha((Float) animation.getAnimatedValue());
    }
}
