/*
 * Immutable holder that pairs a rank and an index with a Function1 called locals.
 */
package unnamed;

public final class IndexedEntry {
    public final int index;
    public final kotlin.jvm.functions.Function1 locals;
    public final int rank;

    public IndexedEntry(int rank, int index, kotlin.jvm.functions.Function1 locals) {
        this.rank = rank;
        this.index = index;
        this.locals = locals;
    }
}
