package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Shows and hides a player control view's overflow controls (a copy of media3-ui's private
 * PlayerControlViewLayoutManager). A click on either overflow button (ClickDispatcher4 kinds 3 and
 * 24) restarts the hide timer and fades the overflow controls in or out.
 */
public final class ControlsLayoutManager {
    public final View controlView;
    public final View overflowControls;
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;
    /** How long the controls stay after the last interaction, in milliseconds; 0 keeps them. */
    public long showTimeoutMs = 5000;
    private final Runnable hideRunnable;

    public ControlsLayoutManager(View controlView, View overflowControls) {
        this.controlView = controlView;
        this.overflowControls = overflowControls;
        this.hideRunnable = () -> controlView.setVisibility(View.GONE);
        overflowShowAnimator = ValueAnimator.ofFloat(0f, 1f);
        overflowShowAnimator.addUpdateListener(animation -> overflowControls.setAlpha((float) animation.getAnimatedValue()));
        overflowShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                overflowControls.setVisibility(View.VISIBLE);
            }
        });
        overflowHideAnimator = ValueAnimator.ofFloat(1f, 0f);
        overflowHideAnimator.addUpdateListener(animation -> overflowControls.setAlpha((float) animation.getAnimatedValue()));
        overflowHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                overflowControls.setVisibility(View.INVISIBLE);
            }
        });
    }

    /** Restarts the timer that hides the controls. */
    public void resetHideCallbacks() {
        controlView.removeCallbacks(hideRunnable);
        if (showTimeoutMs > 0) {
            controlView.postDelayed(hideRunnable, showTimeoutMs);
        }
    }
}
