/*
 * An entry that can't be changed and can be compared with other maps' entries, since equals and
 * hashCode follow the Map.Entry rules.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * A read-only key and value, equal to any map entry with an equal key and value.
 */
public final class KeyValuePair implements Map.Entry, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object key;
    public final Object value;

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Any attempt to change the value fails, so the pair stays as it was built.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        // A null part matches only null, so (null, 1) equals any entry whose key is null and whose
        // value is 1.
        return Objects.equals(key, entry.getKey()) && Objects.equals(value, entry.getValue());
    }

    @Override
    public int hashCode() {
        // The key's hash XOR the value's hash, so equal entries from other maps hash alike; a pair
        // of two nulls hashes to 0.
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
