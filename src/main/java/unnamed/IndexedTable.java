package unnamed;

/** A table of entries with sorted int keys (AppUtils.binarySearchIndex searches the keys). */
public final class IndexedTable {
    public int[] keys;
    public Object[] entries;

    public IndexedTable(int[] keys, Object[] entries) {
        this.keys = keys;
        this.entries = entries;
    }
}
