package unnamed;

import android.view.View;

/**
 * A tile was held long enough: while it is still pressed, the press ends here (the tile springs
 * back) and the tile's long-press action runs. kind is kept from the caller.
 */
public final class MultiRunnable implements Runnable {
    private final BooleanBox pressed;
    private final View animatedTarget;
    private final ThunkFunction action;
    public final int kind;

    public MultiRunnable(BooleanBox pressed, View animatedTarget, ThunkFunction action, int kind) {
        this.pressed = pressed;
        this.animatedTarget = animatedTarget;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        PressFeedback.pendingCallbacks.remove(animatedTarget);
        if (!pressed.value) {
            return;
        }
        pressed.value = false;
        animatedTarget.setScaleX(1.0f);
        animatedTarget.setScaleY(1.0f);
        action.invoke();
    }
}
