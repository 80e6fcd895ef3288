package unnamed;

import java.util.List;

/**
 * The parts of an image loader its memory cache lookups read: the memory cache, made on first
 * use (fetcher gives a MemoryCacheStore), and the registry of keyers that turn request data into
 * cache keys.
 */
public final class ImageRequester {
    public final kotlin.Lazy fetcher;
    public final Registry registry;

    public ImageRequester(kotlin.Lazy fetcher, Registry registry) {
        this.fetcher = fetcher;
        this.registry = registry;
    }

    /** The keyers, each an AppCandidateEntry of a CacheKeyer and the data class it keys. */
    public static final class Registry {
        public final List<AppCandidateEntry> keyers;

        public Registry(List<AppCandidateEntry> keyers) {
            this.keyers = keyers;
        }
    }
}
