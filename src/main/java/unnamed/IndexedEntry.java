package unnamed;

public final class IndexedEntry {
    public final int index;
    public final xf3 locals;
    public final int rank;

    /**
     * Constructor order is rank, index, locals, unlike the field order.
     */
    public IndexedEntry(int rank, int index, xf3 locals) {
        this.rank = rank;
        this.index = index;
        this.locals = locals;
    }
}
