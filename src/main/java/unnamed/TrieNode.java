package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries of a HashTrieMap. A node is never changed: put and remove return a new node and
 * leave this one as it was, so maps sharing a node stay unchanged.
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(Collections.emptyMap());

    public final Map<Object, Object> entries;

    private TrieNode(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public TrieNode put(Object key, Object value) {
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new TrieNode(Collections.unmodifiableMap(copy));
    }

    public TrieNode remove(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.remove(key);
        return new TrieNode(Collections.unmodifiableMap(copy));
    }
}
