package unnamed;

/** A cache entry found for a handle, and where it came from (kind 1: the resource cache). */
public final class CachedResult {
    public final CacheEntry entry;
    public final int kind;

    public CachedResult(CacheEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }
}
