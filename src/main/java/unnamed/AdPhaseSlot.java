package unnamed;

/**
 * One phase of a placeholder ad: the ad loaded into it (and the ad it is shown for), and the
 * listener that hears the phase once it is loaded.
 */
public final class AdPhaseSlot {
    public Object ad;
    public Object owner;
    public Object listener;

    public void setAd(Object ad, Object owner) {
        this.ad = ad;
        this.owner = owner;
    }

    /** A phase that failed to load holds nothing. */
    public void clear() {
        this.ad = null;
        this.owner = null;
        this.listener = null;
    }

    @Override
    public String toString() {
        return "AdPhaseSlot(" + ad + ")";
    }
}
