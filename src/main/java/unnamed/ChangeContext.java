package unnamed;

import android.view.animation.Interpolator;

/** One running insets animation as the view tree's callbacks see it; its state is in animationImpl. */
public final class ChangeContext {
    public final InsetsAnimationImpl animationImpl;

    public ChangeContext(int typeMask, Interpolator interpolator, long durationMillis) {
        this.animationImpl = new InsetsAnimationDispatcher(typeMask, interpolator, durationMillis);
    }
}
