/*
 * Chooses one shared char array pool at class load; the system property set to true selects
 * unpooled arrays instead.
 */
package unnamed;

public abstract class CacheHolder {

    public static final CharArrayPool charArrayPool;

    static {
        String property = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        charArrayPool = (property != null ? Boolean.parseBoolean(property) : false) ? new UnpooledCharArrays() : new BoundedPool(4096, 1);
    }
}
