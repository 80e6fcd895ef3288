package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The live Refreshable instances, by key; CacheOperation notifies each of them when the stored
 * compression links change.
 */
public final class RefreshRegistry {
    public static final ConcurrentHashMap<Object, Refreshable> registry = new ConcurrentHashMap<>();

    private RefreshRegistry() {
    }
}
