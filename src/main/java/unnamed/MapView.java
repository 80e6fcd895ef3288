/*
 * Read-only Set view over a TrieMap that is either its entry set (kind 0) or its key set (any
 * other kind). Membership and size are answered from the map directly, and iteration walks the
 * trie from its root with a TrieMapIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractReadOnlySet implements ReadOnlyMarker {
    /**
     * 0 makes this the entry view; any other value makes it the key view.
     */
    public final int kind;
    public final TrieMap map;

    public MapView(TrieMap trieMap, int kind) {
        super();
        this.kind = kind;
        this.map = trieMap;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                // An entry matches only if the map holds its key with an equal value; for a null
                // value, containsKey tells a stored null apart from an absent key.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object obj2 = this.map.get(entry.getKey());
                    if (obj2 != null) {
                        z = obj2.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        z = true;
                    }
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                TrieMap trieMap = this.map;
                // getClass throws NullPointerException if the map is null; both kinds report the
                // map's own size.
                trieMap.getClass();
                return trieMap.size;
            default:
                TrieMap trieMap2 = this.map;
                trieMap2.getClass();
                return trieMap2.size;
        }
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                TrieMap trieMap = this.map;
                // Each iterator gets a fresh array of eight cursors; their constructor argument
                // follows the view's kind, 0 here and 1 in the key branch.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new MapNodeCursor(0);
                }
                return new TrieMapIterator(trieMap.root, cursors);
            default:
                TrieMap trieMap2 = this.map;
                NodeCursor[] cursors2 = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors2[i] = new MapNodeCursor(1);
                }
                return new TrieMapIterator(trieMap2.root, cursors2);
        }
    }
}
