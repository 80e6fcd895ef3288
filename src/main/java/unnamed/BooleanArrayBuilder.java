/*
 * Accumulates booleans in a growable backing array whose first size slots hold the values.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilderBase {

    public boolean[] data;
    public int size;

    @Override // unnamed.ArrayBuilderBase
    public final Object toArray() {
        // Copies only the used prefix, so spare capacity never appears in the result.
        return Arrays.copyOf(this.data, this.size);
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int i) {
        boolean[] current = this.data;
        if (current.length < i) {
            int doubled = current.length * 2;
            // Grows to the larger of the request and double the current length: length 4 asking
            // for 5 gets 8, and asking for 10 gets 10. An empty array goes straight to the
            // requested size.
            this.data = Arrays.copyOf(current, i < doubled ? doubled : i);
        }
    }

    @Override // unnamed.ArrayBuilderBase
    public final int size() {
        return this.size;
    }
}
