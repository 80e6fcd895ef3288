package unnamed;

public final class SortableEntry extends FlaggedEntry implements Comparable {
    public long subOrder;

    public SortableEntry(int key) {
        super(key);
    }

    /**
     * Entries without flag 4 sort first. Ties fall back to order, then subOrder, both ascending. A
     * non-SortableEntry argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        SortableEntry other = (SortableEntry) o;
        if (this.hasFlag(4) != other.hasFlag(4)) {
            return !this.hasFlag(4) ? -1 : 1;
        }
        long compare = order - other.order;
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
