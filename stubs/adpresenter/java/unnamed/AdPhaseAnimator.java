// A stand-in for an ad SDK internal class, not the real library: the animator of one ad element,
// with its tag, logger and config.
package unnamed;

public class AdPhaseAnimator {
    public final Object tag;
    public final AnimationLogger logger;
    public final AdPhaseAnimatorHelper helper;

    public AdPhaseAnimator(Object tag, AnimationLogger logger, AdPhaseAnimatorHelper helper) {
        this.tag = tag;
        this.logger = logger;
        this.helper = helper;
    }
}
