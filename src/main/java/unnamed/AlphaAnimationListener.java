package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import kotlin.jvm.functions.Function0;

/**
 * Ends one alpha animation of the control centre: only the latest animation (its sequence number
 * still current) that was not cancelled clears the running animator and calls onEnd.
 */
public final class AlphaAnimationListener extends AnimatorListenerAdapter {
    public final long sequence;
    public final ObjectAnimator animator;
    public final Function0 onEnd;
    public boolean cancelled;

    public AlphaAnimationListener(long sequence, ObjectAnimator animator, Function0 onEnd) {
        this.sequence = sequence;
        this.animator = animator;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (cancelled || sequence != WindowController.animSeq) return;
        if (WindowController.alphaAnimator == animator) WindowController.alphaAnimator = null;
        if (onEnd != null) onEnd.invoke();
    }
}
