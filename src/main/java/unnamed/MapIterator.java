/*
 * Iterates a flat buffer that holds keys and values in alternating slots, stepping index by two on
 * each call. Mode 0 returns KeyValuePair entries, mode 1 returns keys and any other mode returns
 * values.
 */
package unnamed;

public final class MapIterator extends NodeCursor {
    public final int mode;

    public MapIterator(int mode) {
        super();
        this.mode = mode;
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object[] entries = this.buffer;
                // From index 4, an entry pairs buffer[4] with buffer[5] and leaves index at 6.
                return new KeyValuePair(entries[i], entries[i + 1]);
            case 1:
                int keyIndex = this.index;
                this.index = keyIndex + 2;
                return this.buffer[keyIndex];
            default:
                int valueIndex = this.index;
                this.index = valueIndex + 2;
                return this.buffer[valueIndex + 1];
        }
    }
}
