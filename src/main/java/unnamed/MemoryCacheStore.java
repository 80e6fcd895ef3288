package unnamed;

/**
 * An image loader's memory cache: bitmaps are looked up in the strong (size-bounded) cache first,
 * then in the weak cache, which holds what the strong one let go.
 */
public final class MemoryCacheStore {
    public final TaskHolder strongCache;
    public final MultiTypeHolder weakCache;

    public MemoryCacheStore(TaskHolder strongCache, MultiTypeHolder weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
