package unnamed;

/** Collects changes to a HashTrieMap; build returns the changed map, the map it began from stays as it was. */
public abstract class MapBuilder {
    public TrieNode node;
    public int size;

    public MapBuilder(HashTrieMap map) {
        this.node = map.node;
        this.size = map.size;
    }

    public final Object put(Object key, Object value) {
        Object previous = node.get(key);
        if (!node.containsKey(key)) {
            size++;
        }
        node = node.put(key, value);
        return previous;
    }

    public final Object remove(Object key) {
        Object previous = node.get(key);
        if (node.containsKey(key)) {
            size--;
            node = node.remove(key);
        }
        return previous;
    }

    public abstract HashTrieMap build();
}
