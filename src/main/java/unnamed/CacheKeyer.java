package unnamed;

/**
 * Turns the data of an image request into its memory cache key: kind 0 keys a File by path and
 * modification time, any other kind keys a Uri.
 */
public final class CacheKeyer {
    public final int kind;

    public CacheKeyer(int kind) {
        this.kind = kind;
    }
}
