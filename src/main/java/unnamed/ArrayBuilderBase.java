package unnamed;

/** A growable primitive array: the builder for one array type of a decoder. */
public abstract class ArrayBuilderBase {
    /** The array built so far, cut to its size. */
    public abstract Object toArray();

    /** Grows the backing array to hold at least the given count. */
    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
