package unnamed;

/** Gives the size of the item at a position. */
public abstract class SpanSizeLookup {
    public abstract int sizeFor(int position);
}
