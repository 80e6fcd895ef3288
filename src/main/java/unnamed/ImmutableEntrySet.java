/*
 * An entry-set view over a FrozenMap: membership is answered by looking the key up in the map,
 * while iteration and copying go through the base class's cached list. size returns the count
 * given at construction instead of counting.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet<K, V> extends SortedSetBase<Map.Entry<K, V>> {
    public final transient Object[] table;
    public final transient int offset;
    public final transient int entryCount;
    public final transient FrozenMap<K, V> map;

    public ImmutableEntrySet(FrozenMap map, Object[] table, int offset, int entryCount) {
        this.map = map;
        this.table = table;
        this.offset = offset;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object candidate) {
        boolean isEntry = candidate instanceof Map.Entry;
        boolean found = false;
        if (isEntry) {
            Map.Entry entry = (Map.Entry) candidate;
            Object key = entry.getKey();
            candidate = entry.getValue();
            // An entry whose value is null is never reported as present; otherwise its value must
            // equal map.get(key). Example: the entry (a, 1) matches only if the map holds 1 under
            // a.
            if (candidate != null && candidate.equals(map.get(key))) {
                found = true;
            }
        }

        return found;
    }

    @Override
    public final int copyInto(int index, Object[] destination) {
        return cachedList().copyInto(index, destination);
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return cachedList().listIterator(0);
    }

    @Override
    public final int size() {
        return entryCount;
    }

    @Override
    public final FrozenList asList() {
        return new EntryListView<Map.Entry<K, V>>(this);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final boolean isPartial() {
        return true;
    }
}
