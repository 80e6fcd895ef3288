package unnamed;

import java.util.HashMap;

/** Cached entries by key; callers look entries up while holding the cache's lock (TaggedDelegate.lookupCachedResult). */
public final class ResourceCache {
    public final HashMap entries = new HashMap();

    /** The entry stored under key, or null when there is none. */
    public CacheEntry lookup(Object key) {
        return (CacheEntry) entries.get(key);
    }
}
