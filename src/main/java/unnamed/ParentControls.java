package unnamed;

/** Holds the event store and the metrics store that TaggedCallback2's cleanup work (execute) writes to. */
public final class ParentControls {
    public Object eventStore;
    public Object metricsStore;
}
