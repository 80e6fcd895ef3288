package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The stored preferences, by key. Once frozen (handed to the data store) the map must not be
 * changed.
 */
public final class PreferenceMap {
    public final Map<PreferenceKey, Object> map;
    public final AtomicBoolean frozen;

    public PreferenceMap(boolean startFrozen) {
        this(new LinkedHashMap<PreferenceKey, Object>(), startFrozen);
    }

    public PreferenceMap(Map<PreferenceKey, Object> map, boolean startFrozen) {
        this.map = map;
        this.frozen = new AtomicBoolean(startFrozen);
    }

    /** The value stored under key, or null when none is. */
    public Object get(PreferenceKey key) {
        return map.get(key);
    }

    /** Stores the value under key; null removes the key. A set is stored as an unchangeable copy. */
    public void set(PreferenceKey key, Object value) {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            map.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)));
        } else {
            map.put(key, value);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PreferenceMap && map.equals(((PreferenceMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
