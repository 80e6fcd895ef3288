package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * The end listener of a view animation started by owner's step kind. A view's animator keeps its
 * listener from one animation to the next, so setting this one drops a listener left by an earlier
 * animation of the view; the squeeze-back shrink (kind 9) needs nothing done at its end.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;

    public AnimatorEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
