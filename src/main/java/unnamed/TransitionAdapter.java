/*
 * Implements every TransitionCallbacks method with an empty body. A subclass overrides only the
 * transition events it cares about, and the rest are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.transition.Transition;

public abstract class TransitionAdapter implements TransitionCallbacks {
    @Override // unnamed.TransitionCallbacks
    public void onTransitionCancel(@NonNull Transition transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionEnd(Transition transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionPause(@NonNull Transition transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionResume(@NonNull Transition transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionStart(@NonNull Transition transition) {
    }
}
