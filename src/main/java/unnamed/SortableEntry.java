package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class SortableEntry extends DecoderInputBuffer implements Comparable {
    public long subOrder;

    public SortableEntry(int key) {
        super(key);
    }

    /**
     * Entries without flag 4 sort first. Ties fall back to timeUs, then subOrder, both ascending. A
     * non-SortableEntry argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        SortableEntry other = (SortableEntry) o;
        if (this.getFlag(4) != other.getFlag(4)) {
            return !this.getFlag(4) ? -1 : 1;
        }
        long compare = timeUs - other.timeUs;
        if (compare == 0L) {
            compare = subOrder - other.subOrder;
            if (compare == 0L) {
                return 0;
            }
        }

        if (compare <= 0L) {
            return -1;
        }
        return 1;
    }
}
