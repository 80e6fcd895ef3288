/*
 * A HashTrieMap that answers lookups only for LocalKey keys and LocalValue values; any other key
 * or value counts as absent and never reaches the trie. Both builder methods return a
 * LocalMapBuilder bound to this map.
 */
package unnamed;

public final class TypedKeyMap extends HashTrieMap {
    public static final TypedKeyMap EMPTY;

    static {
        EMPTY = new TypedKeyMap(TrieNode.EMPTY, 0);
    }

    public TypedKeyMap(final TrieNode trieNode, final int n) {
        super(trieNode, n);
    }

    /**
     * builder and toBuilder are identical: each makes a new LocalMapBuilder from this map and then
     * also sets its map field to this.
     */
    @Override
    public final MapBuilder builder() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final MapBuilder toBuilder() {
        LocalMapBuilder builder = new LocalMapBuilder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(final Object o) {
        return o instanceof LocalKey && super.containsKey((LocalKey) o);
    }

    @Override
    public final boolean containsValue(final Object o) {
        return o instanceof LocalValue && super.containsValue((LocalValue) o);
    }

    @Override
    public final Object get(final Object o) {
        if (!(o instanceof LocalKey)) {
            return null;
        }
        return (LocalValue) super.get((LocalKey) o);
    }

    /**
     * A key that is not a LocalKey returns o2 unchanged; for a LocalKey, o2 is cast to LocalValue,
     * so a non-null default of another type throws ClassCastException.
     */
    @Override
    public final Object getOrDefault(final Object o, final Object o2) {
        if (!(o instanceof LocalKey)) {
            return o2;
        }
        return (LocalValue) super.getOrDefault((LocalKey) o, (LocalValue) o2);
    }
}
