package unnamed;

/** The loader a memory cache key is made for; MultiFacetHandler.createCacheKey doesn't use it. */
public interface LoaderHandle {
}
