/*
 * Single-method lookup that returns an int index for a given value.
 */
package unnamed;

public interface IndexProvider{
    int indexOf(Object value);
}
