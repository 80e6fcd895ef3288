package unnamed;

/** A holder's handle on one entry of a ResourceCache: the cache, the entry's key, and whether it was used. */
public final class CacheEntryHandle {
    public final Object cache;
    public final Object key;
    public boolean used;

    public CacheEntryHandle(Object cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    public void markUsed(boolean used) {
        this.used = used;
    }
}
