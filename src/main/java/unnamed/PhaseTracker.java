package unnamed;

/** Tracks the events of one ad phase. */
public final class PhaseTracker {
    public final Object phase;

    public PhaseTracker(Object phase) {
        this.phase = phase;
    }
}
