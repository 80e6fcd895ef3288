package unnamed;

/** Shared pieces of the immutable lists: the iterator of an empty list. */
public final class ImmutableListSupport {
    public static final IndexedIterator emptyIterator = new IndexedIterator(0);

    private ImmutableListSupport() {
    }
}
