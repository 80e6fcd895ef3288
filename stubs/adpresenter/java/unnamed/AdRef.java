// A stand-in for an ad SDK internal class (the presenter of its full-screen and banner ads), not
// the real library: a weak handle on the ad an event belongs to.
package unnamed;

public final class AdRef {
    /** A WeakReference to the ad. */
    public final Object target;

    public AdRef(Object target) {
        this.target = target;
    }
}
