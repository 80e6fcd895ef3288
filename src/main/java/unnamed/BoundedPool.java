package unnamed;

/**
 * A CharArrayPool that keeps at most capacity arrays; kind tells the pooled item type.
 */
public final class BoundedPool implements CharArrayPool {
    public final int capacity;
    public final int kind;

    public BoundedPool(int capacity, int kind) {
        this.capacity = capacity;
        this.kind = kind;
    }
}
