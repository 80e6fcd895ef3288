package unnamed;

/** One ad load: the tracker that times its phases. */
public final class AdLoadSession {
    public final AdLoadTracker tracker;

    public AdLoadSession(AdLoadTracker tracker) {
        this.tracker = tracker;
    }
}
