/*
 * Holds two static instances that are created once when the class is first initialized and are
 * then shared by every caller.
 */
package unnamed;

public abstract class SharedHolder {
    public static final MultiHolder dataPool;
    public static final ImageLoader defaultHolder;

    static {
        MultiHolder pool = new MultiHolder(11);

        dataPool = pool;
        defaultHolder = new ImageLoader();
    }
}
