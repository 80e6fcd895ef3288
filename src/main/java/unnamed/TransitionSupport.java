package unnamed;

/**
 * Runs a seekable fragment transition (the role of fragment 1.7's FragmentTransitionImpl, whose
 * animateToStart the served fragment 1.3.6 lacks): animates it back to its start, then runs onComplete.
 */
public interface TransitionSupport {
    void runAnimation(Object transitionController, Runnable onComplete);
}
