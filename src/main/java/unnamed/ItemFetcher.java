package unnamed;

/**
 * A value holder several parts share; kind tells the role. Kind 22: the control centre grid's
 * presenter (first is the HomeCenterControllerView, second its Context). Kind 15: a seek table
 * (first the sample numbers, second the offsets). Kind 27: a pair of views of a list row.
 */
public final class ItemFetcher {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemFetcher(int kind) {
        this(kind, null, null);
    }

    public ItemFetcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
