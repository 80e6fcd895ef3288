/*
 * Immutable pair of a ModuleInfo key and an int index, plus a shared IndexHolder.
 */
package unnamed;

public final class ItemInfo {
    public static final IndexHolder FACTORY = new IndexHolder(29);
    public final ModuleInfo key;
    public final int index;

    public ItemInfo(ModuleInfo key, int index) {
        this.key = key;
        this.index = index;
    }
}
