package unnamed;

/**
 * A resource held by the memory cache (see ResourceReference): isCacheable says whether it may go
 * back into the cache once it is no longer in use.
 */
public class CachedResource {
    public final boolean isCacheable;

    public CachedResource(boolean isCacheable) {
        this.isCacheable = isCacheable;
    }
}
