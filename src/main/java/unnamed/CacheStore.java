/*
 * Contract for a file cache: store entries by key, look up their files, clear all.
 */
package unnamed;

import java.io.File;

public interface CacheStore {
    void clear();

    void put(CacheKey key, ThemeAppMapper themeAppMapper);

    File getFile(CacheKey key);
}
