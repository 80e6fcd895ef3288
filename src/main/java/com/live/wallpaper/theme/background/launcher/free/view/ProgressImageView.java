/*
 * Clips the drawn image to the left fraction given by progress, so the image acts as the fill of a
 * bar. animateProgress either jumps to the target or runs a ValueAnimator from the current value,
 * invalidating on each frame. At most one animator is held in animator; starting a new one or
 * detaching from the window cancels it.
 */
package com.live.wallpaper.theme.background.launcher.free.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * An image that shows only its left part, as far as progress (0 to 1) reaches: a progress bar
 * drawn with the image over the view's background.
 */
public class ProgressImageView extends AppCompatImageView {
    public static final int DEFAULT_STYLE = 0;
    private static final long DEFAULT_DURATION = 300L;

    /**
     * When written directly, nothing is redrawn until something invalidates the view; values
     * outside 0..1 are clamped only at draw time.
     */
    public float progress;
    private ValueAnimator animator;

    public ProgressImageView(Context context) {
        super(context);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves to target at once, or over duration ms when animate is set; onEnd (may be null) runs
     * once the target is reached.
     */
    public final void animateProgress(float target, boolean animate, long duration, Function0 onEnd) {
        if (animator != null) {
            // Cancelling first makes the new animation start where the old one stopped, and the
            // old onEnd does not run.
            animator.cancel();
            animator = null;
        }
        // A zero or negative duration counts as no animation, so onEnd runs at once, before the
        // call returns.
        if (!animate || duration <= 0) {
            progress = target;
            invalidate();
            if (onEnd != null) {
                onEnd.invoke();
            }
            return;
        }
        ValueAnimator next = ValueAnimator.ofFloat(progress, target);
        next.setDuration(duration);
        next.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        next.addListener(new android.animation.AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after a cancel too, so this flag limits onEnd to a run
            // that reached the target.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled && onEnd != null) {
                    onEnd.invoke();
                }
            }
        });
        animator = next;
        next.start();
    }

    /** The call with the default duration and no end action (mask bits 4 and 8). */
    public static void animateProgress(ProgressImageView view, float target, boolean animate, int defaultsMask) {
        // defaultsMask is ignored, and both static helpers make the same call.
        view.animateProgress(target, animate, DEFAULT_DURATION, null);
    }

    public static void setProgressDefault(ProgressImageView view, float target, boolean animate, int defaultsMask) {
        view.animateProgress(target, animate, DEFAULT_DURATION, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float shown = Math.max(0f, Math.min(1f, progress));
        // At 1 or more the image is drawn whole, without a clip; at 0.4 on a 200 px wide view,
        // only x 0 to 80 is drawn.
        if (shown >= 1f) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipRect(0f, 0f, getWidth() * shown, getHeight());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
