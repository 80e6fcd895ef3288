package unnamed;

import androidx.annotation.NonNull;

/**
 * Every callback is a no-op, so subclasses override only the events they need.
 */
public abstract class TransitionAdapter implements TransitionCallbacks {
    @Override // unnamed.TransitionCallbacks
    public void onTransitionCancel(@NonNull Transition2 transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionEnd(Transition2 transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionPause(@NonNull Transition2 transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionResume(@NonNull Transition2 transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public void onTransitionStart(@NonNull Transition2 transition) {
    }
}
