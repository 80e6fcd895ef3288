package unnamed;

/** A depth counter that CounterUpdater raises and lowers (kind 0). */
public class DepthTracker {
    public int depth;
}
