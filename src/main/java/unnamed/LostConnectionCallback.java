package unnamed;

import androidx.transition.Transition;

/**
 * Kind 0: a hide asked for while the banner was still sliding in; it runs once the slide-in ends,
 * and only once.
 */
public final class LostConnectionCallback implements Transition.TransitionListener {
    public final LostConnectionView banner;
    public final int kind;

    public LostConnectionCallback(LostConnectionView banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        banner.hide();
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
