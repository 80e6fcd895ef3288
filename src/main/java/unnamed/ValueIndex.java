/*
 * Pairs an object with an int index, both fixed at construction.
 */
package unnamed;

public final class ValueIndex {
    public final Object value;
    public final int index;

    public ValueIndex(Object object, int i) {
        value = object;
        index = i;
    }
}
