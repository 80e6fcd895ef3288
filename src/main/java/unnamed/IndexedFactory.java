package unnamed;

/**
 * The factory of a type, told apart by its index (ItemInfo.FACTORY).
 */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}
