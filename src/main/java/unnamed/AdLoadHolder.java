package unnamed;

/**
 * Ties a callback to its owner; kind tells the owner's role. Kind 3 is shared by the results of
 * one load round, with target the AdLoaderBase that started it.
 */
public final class AdLoadHolder {
    public final Object target;
    public final int kind;

    public AdLoadHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
