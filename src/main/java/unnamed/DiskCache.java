package unnamed;

import java.io.File;

/** A disk cache of files by key; a lookup that misses gives null. */
public interface DiskCache {
    File getFile(CacheKey key);

    void put(CacheKey key, CacheWriter writer);

    void clear();
}
