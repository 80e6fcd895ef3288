/*
 * Open-addressing hash map. A lookup checks one group of control bytes at a time against the
 * hash's low 7 bits, and stops at the key or at a group that has an empty slot. findIndex claims
 * slots for its callers to fill, removal leaves DELETED markers, and resize rebuilds the table at
 * the next capacity once the growth budget is spent.
 */
package unnamed;

/**
 * A hash map laid out as ScatterDefaults describes: keys[i] and values[i] are live where the
 * metadata byte i is below 0x80. DelegatingAdapter keeps a multimap in it and walks it directly.
 */
public final class ObjectMap {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int capacity;
    public int size;
    /**
     * EMPTY slots that may still be claimed before a resize; reusing a DELETED slot does not spend
     * this budget.
     */
    private int growthLimit;

    public ObjectMap() {
        initializeStorage(ScatterDefaults.unloadedCapacity(ScatterDefaults.DEFAULT_CAPACITY));
    }

    private void initializeStorage(int initialCapacity) {
        // Any positive request becomes at least 7 slots; a request of 0 or less gives an empty
        // table.
        int newCapacity = initialCapacity > 0 ? Math.max(7, ScatterDefaults.normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        metadata = ScatterDefaults.newMetadata(newCapacity);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLimit = ScatterDefaults.loadedCapacity(newCapacity) - size;
    }

    /** The slot of key, or -1. */
    public int findKeyIndex(Object key) {
        int hash = ScatterDefaults.hash(key);
        int h2 = hash & 0x7F;
        // capacity is used as a bit mask, so offsets wrap: with capacity 7, offset 6 plus 3 lands
        // on 9 & 7 = 1.
        int probeOffset = (hash >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long g = ScatterDefaults.group(metadata, probeOffset);
            long m = ScatterDefaults.match(g, h2);
            while (m != 0L) {
                // Trailing zeros divided by 8 give the byte of the lowest match within the group,
                // and so its slot.
                int index = probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
                Object current = keys[index];
                if (current == key || current != null && current.equals(key)) {
                    return index;
                }
                m &= m - 1L;
            }
            // An empty slot in this group means the key was never placed further along this probe
            // path.
            if (ScatterDefaults.maskEmpty(g) != 0L) {
                return -1;
            }
            probeIndex += ScatterDefaults.GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * The slot of key when it is there; else a slot is claimed for it and ~slot is returned, for
     * the caller to write the key and value into.
     */
    public int findIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        int hash = ScatterDefaults.hash(key);
        int index = ScatterDefaults.findFirstAvailableSlot(metadata, capacity, hash >>> 7);
        // Only a claim on an EMPTY slot with no budget left forces the resize and a fresh search
        // for a slot.
        if (growthLimit == 0 && ScatterDefaults.readRaw(metadata, index) != ScatterDefaults.DELETED) {
            resize(ScatterDefaults.nextCapacity(capacity));
            index = ScatterDefaults.findFirstAvailableSlot(metadata, capacity, hash >>> 7);
        }
        if (ScatterDefaults.readRaw(metadata, index) == ScatterDefaults.EMPTY) {
            growthLimit--;
        }
        size++;
        ScatterDefaults.write(metadata, capacity, index, hash & 0x7F);
        return ~index;
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        size--;
        // A DELETED marker, unlike EMPTY, keeps later lookups probing past this slot to keys
        // placed beyond it; index must be a live slot.
        ScatterDefaults.write(metadata, capacity, index, ScatterDefaults.DELETED);
        keys[index] = null;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        // With size zeroed, initializeStorage grants the full budget and each reinsertion through
        // findIndex counts itself back; DELETED slots are dropped.
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterDefaults.readRaw(oldMetadata, i) < 0x80L) {
                int index = ~findIndex(oldKeys[i]);
                keys[index] = oldKeys[i];
                values[index] = oldValues[i];
            }
        }
    }
}
