/*
 * Holds one shared CodecAdapterFactory, built with argument 10 when the class is first
 * initialised.
 */
package unnamed;

public final class Pools {
    public final static CodecAdapterFactory POOL;

    static {
        POOL = new CodecAdapterFactory(10);
    }
}
