/*
 * A mutable Map that edits a hash trie and can produce an ImmutableHashMap snapshot. Each mutation
 * replaces the root node with whatever the trie call returns. The call is given this builder so
 * the nodes can report the previous value through the value field and the new count through
 * setSize. build compares the current root with the root of the last map: if it is the same node,
 * the last map is returned, otherwise a new map is made and a fresh ownership object is installed.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMapBuilder extends AbstractMap implements Map, EmptyMarker {
    // Set by the trie nodes while a put or remove runs.
    public Object value;
    /**
     * Bumped on each setSize call, so it tracks size changes made through this builder.
     */
    public int modCount;
    public ImmutableHashMap map;
    public AdHelper ownership;
    public TrieNode node;
    public int size;

    public PersistentHashMapBuilder(ImmutableHashMap map) {
        this.map = map;
        this.ownership = new AdHelper(19);
        this.node = map.node;
        this.size = map.size;
    }

    public ImmutableHashMap build() {
        TrieNode node = this.node;
        ImmutableHashMap map = this.map;
        // Root identity alone decides whether a new map is created.
        if (node != map.node) {
            this.ownership = new AdHelper(19);
            map = new ImmutableHashMap(this.node, this.size);
        }
        this.map = map;
        return map;
    }

    public ImmutableHashMap buildMap() {
        return build();
    }

    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.node = TrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key uses hash 0, the same as in get, put and remove.
        return this.node.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set entrySet() {
        return new BuilderSetView(0, this);
    }

    @Override
    public Object get(Object key) {
        return this.node.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final Set keySet() {
        return new BuilderSetView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Cleared first so that inserting a new key returns null rather than a value left over
        // from an earlier call.
        this.value = null;
        this.node = this.node.put(key != null ? key.hashCode() : 0, key, value, 0, this);
        return this.value;
    }

    @Override
    public final void putAll(Map from) {
        ImmutableHashMap from2 = null;
        ImmutableHashMap fromMap = from instanceof ImmutableHashMap ? (ImmutableHashMap) from : null;
        if (fromMap == null) {
            PersistentHashMapBuilder fromBuilder = from instanceof PersistentHashMapBuilder ? (PersistentHashMapBuilder) from : null;
            if (fromBuilder != null) {
                // A builder source is built first so its trie can be merged directly.
                from2 = fromBuilder.build();
            }
        } else {
            from2 = fromMap;
        }
        if (from2 != null) {
            IntHolder removedCount = new IntHolder();
            removedCount.value = 0;
            int oldSize = this.size;
            TrieNode current = this.node;
            TrieNode other = from2.node;
            other.getClass();
            this.node = current.putAll(other, 0, removedCount, this);
            // Subtracts the count the merge reports from the summed sizes: merging 5 entries into
            // 3 with a reported 2 gives 6.
            int newSize = (from2.size + oldSize) - removedCount.value;
            if (oldSize != newSize) {
                setSize(newSize);
            }
            return;
        }
        // Any other map falls back to AbstractMap.putAll, which inserts entry by entry.
        super.putAll(from);
    }

    @Override
    public final boolean remove(Object key, Object value1) {
        int oldSize = this.size;
        TrieNode newNode = this.node.removeEntry(key != null ? key.hashCode() : 0, key, value1, 0, this);
        // A null result from the trie is replaced by the empty node, so node is never null.
        this.node = newNode == null ? TrieNode.EMPTY : newNode;
        // Returns true only if the size changed; that is how a removal is detected.
        return oldSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new CollectionView(this, 1);
    }

    @Override
    public Object remove(Object key) {
        this.value = null;
        TrieNode newNode = this.node.remove(key != null ? key.hashCode() : 0, key, 0, this);
        this.node = newNode == null ? TrieNode.EMPTY : newNode;
        return this.value;
    }
}
