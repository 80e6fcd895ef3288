/*
 * Immutable holder pairing a ValueItem with an int index, plus one shared static CaseFunction
 * instance.
 */
package unnamed;

public final class IndexedValue {

    public static final CaseFunction FUNCTION = new CaseFunction(28);

    public final ValueItem value;

    public final int index;

    public IndexedValue(ValueItem value, int index) {
        this.value = value;
        this.index = index;
    }
}
