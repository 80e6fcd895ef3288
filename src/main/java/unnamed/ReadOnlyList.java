package unnamed;

/**
 * A list that can only be read: subclasses give getSize and get, and every change is refused (as in
 * Kotlin's AbstractList, which it is). Companion holds the index checks its list iterators use.
 */
public abstract class ReadOnlyList extends kotlin.collections.AbstractList {
    public static final IndexChecks Companion = new IndexChecks();

    protected ReadOnlyList() {
        super();
    }
}
