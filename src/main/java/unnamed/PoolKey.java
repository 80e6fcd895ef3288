package unnamed;

/** A key of the grouped bitmap pool; recycle hands it back to its key pool. */
public interface PoolKey {
    void recycle();
}
