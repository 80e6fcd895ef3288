package unnamed;

/**
 * A marker object told apart by its kind (ObjectCache.sharedSentinel).
 */
public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
