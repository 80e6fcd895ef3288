package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Press feedback of a control tile: a press shrinks the tile a little; held past the long-press
 * time the tile's long-press runnable runs; released before that, the tile springs back and takes
 * the tap as a click.
 */
public final class ControllerTouchListener implements View.OnTouchListener {
    private final HomeControllerAdapter adapter;
    private final BooleanBox pressed;
    private final View animatedTarget;
    private final View touchTarget;
    private final Runnable longPress;

    public ControllerTouchListener(HomeControllerAdapter adapter, BooleanBox pressed, View animatedTarget, View touchTarget, Runnable longPress) {
        this.adapter = adapter;
        this.pressed = pressed;
        this.animatedTarget = animatedTarget;
        this.touchTarget = touchTarget;
        this.longPress = longPress;
    }

    private void animateScale(float scale) {
        ObjectAnimator old = PressFeedback.animators.remove(animatedTarget);
        if (old != null) {
            old.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(animatedTarget,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scale), PropertyValuesHolder.ofFloat(View.SCALE_Y, scale));
        animator.setDuration(100L);
        PressFeedback.animators.put(animatedTarget, animator);
        animator.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed.value = true;
                animateScale(0.92f);
                PressFeedback.pendingCallbacks.put(animatedTarget, longPress);
                animatedTarget.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animatedTarget.removeCallbacks(longPress);
                PressFeedback.pendingCallbacks.remove(animatedTarget);
                boolean wasPressed = pressed.value;
                pressed.value = false;
                animateScale(1.0f);
                // A long press already ran its action; only a short press counts as a click.
                if (wasPressed && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    touchTarget.performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
