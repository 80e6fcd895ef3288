package unnamed;

/**
 * An identity key for per-descriptor caches: each instance names one cached value, and the kind
 * tells the instances apart when read.
 */
public final class ArrayPool {
    public final int kind;

    public ArrayPool(int kind) {
        this.kind = kind;
    }
}
