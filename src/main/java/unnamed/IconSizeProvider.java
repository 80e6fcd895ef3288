/*
 * Interface whose default size packs 48 by 48 into one long.
 */
package unnamed;

public interface IconSizeProvider {

    public default long getSize() {
        return ComposeUtils.packSizeFloats(48.0f, 48.0f);
    }
}
