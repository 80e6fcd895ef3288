package unnamed;

import androidx.transition.Transition;

/**
 * A transition listener that is also told once the transition has finished, whether it ended or was
 * cancelled.
 */
public interface TransitionCallbacks extends Transition.TransitionListener {
    void onTransitionFinished(Transition transition);
}
