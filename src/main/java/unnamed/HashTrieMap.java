/*
 * Reads a map held in a TrieNode: size is the count given at construction, while lookups,
 * getOrDefault and entry iteration all go to the node; subclasses supply the builders that make
 * changed maps.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A persistent map over a TrieNode: it never changes; a builder makes changed copies. */
public abstract class HashTrieMap extends AbstractMap<Object, Object> {
    public final TrieNode node;
    /**
     * Stored rather than counted from the node, so it has to match the node's entries.
     */
    public final int size;

    public HashTrieMap(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public abstract MapBuilder builder();

    public abstract MapBuilder toBuilder();

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return node.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return node.containsKey(key) ? node.get(key) : defaultValue;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return node.entries.entrySet();
    }
}
