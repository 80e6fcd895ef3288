/*
 * Key and value are fixed at construction; only the next and previous links change, and setValue
 * always throws.
 */
package unnamed;

import java.util.Map;

/**
 * Map entry that can be linked to neighbouring entries.
 *
 * @param <K> Key type
 * @param <V> Value type
 */
public final class HashEntry<K, V> implements Map.Entry<K, V> {

    public final K key;
    public final V value;

    /**
     * No method of this class reads or sets the links, so whoever builds the chain keeps next and
     * previous consistent.
     */
    public HashEntry<K, V> next;

    public HashEntry<K, V> previous;

    public HashEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HashEntry)) return false;
        HashEntry<K, V> that = (HashEntry<K, V>) o;
        // Equality and hash use only key and value and ignore the links, so entries in different
        // chains can be equal; both key and value must be non-null here.
        return key.equals(that.key) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
