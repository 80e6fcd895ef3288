/*
 * Span-size lookup that returns the same stored value for every position, ignoring the position.
 */
package unnamed;

public final class ConstantIntProvider extends SpanSizeLookup {
    public final int value;

    public ConstantIntProvider(int value) {
        this.value = value;
    }

    @Override
    public int sizeFor(int position) {
        return this.value;
    }
}
