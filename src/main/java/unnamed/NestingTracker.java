package unnamed;

/** A nesting level that CounterUpdater raises and lowers (any kind but 0). */
public class NestingTracker {
    public int level;
}
