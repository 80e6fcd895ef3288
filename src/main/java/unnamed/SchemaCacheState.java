package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;

/**
 * Stands for the private map of kotlinx-serialization's DescriptorSchemaCache (descriptor to its
 * cached entries) that the merged name lookup in AppUtils.findElementIndex reads and fills: one
 * map per schema cache, kept as long as the cache (its Json) lives.
 */
public final class SchemaCacheState {
    private static final Map<DescriptorSchemaCache, ConcurrentHashMap<Object, Object>> MAPS = new WeakHashMap<>();

    private SchemaCacheState() {
    }

    public static synchronized ConcurrentHashMap<Object, Object> map(DescriptorSchemaCache cache) {
        ConcurrentHashMap<Object, Object> map = MAPS.get(cache);
        if (map == null) {
            map = new ConcurrentHashMap<>(16);
            MAPS.put(cache, map);
        }
        return map;
    }
}
