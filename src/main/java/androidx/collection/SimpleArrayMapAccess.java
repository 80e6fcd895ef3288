package androidx.collection;

/**
 * Hands project code outside this package SimpleArrayMap's package-private value lookup, which the
 * map's value collection (MapKeyCollection) tests and removes values with.
 */
public final class SimpleArrayMapAccess {
    private SimpleArrayMapAccess() {
    }

    /** The index of the first entry holding value, or a negative number when none does. */
    public static int indexOfValue(SimpleArrayMap map, Object value) {
        return map.indexOfValue(value);
    }
}
