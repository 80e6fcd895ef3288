/*
 * Open-addressing hash set that probes the same way as ObjectMap. Control bytes hold each
 * element's low 7 hash bits, and a lookup stops at a group with an empty slot. Removal leaves a
 * DELETED marker, and add resizes to the next capacity when no EMPTY slot may be spent.
 */
package unnamed;

/**
 * A hash set laid out as ScatterDefaults describes: elements[i] is live where the metadata byte i
 * is below 0x80. DelegatingAdapter probes and walks it directly.
 */
public final class ObjectSet {
    public long[] metadata;
    public Object[] elements;
    public int capacity;
    public int size;
    /**
     * How many EMPTY slots may still be filled before add must resize.
     */
    private int growthLimit;

    public ObjectSet() {
        initializeStorage(ScatterDefaults.unloadedCapacity(ScatterDefaults.DEFAULT_CAPACITY));
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, ScatterDefaults.normalizeCapacity(initialCapacity)) : 0;
        capacity = newCapacity;
        metadata = ScatterDefaults.newMetadata(newCapacity);
        elements = new Object[newCapacity];
        growthLimit = ScatterDefaults.loadedCapacity(newCapacity) - size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * Returns the element's slot, or -1 once a probed group shows an empty slot; elements match by
     * identity or by equals.
     */
    public int findIndex(Object element) {
        int hash = ScatterDefaults.hash(element);
        int h2 = hash & 0x7F;
        int probeOffset = (hash >>> 7) & capacity;
        int probeIndex = 0;
        while (true) {
            long g = ScatterDefaults.group(metadata, probeOffset);
            long m = ScatterDefaults.match(g, h2);
            while (m != 0L) {
                int index = probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
                Object current = elements[index];
                if (current == element || current != null && current.equals(element)) {
                    return index;
                }
                m &= m - 1L;
            }
            if (ScatterDefaults.maskEmpty(g) != 0L) {
                return -1;
            }
            probeIndex += ScatterDefaults.GROUP_WIDTH;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /** Adds element; false when it was already in the set. */
    public boolean add(Object element) {
        // Duplicates are refused before any slot is claimed, so size counts distinct elements.
        if (findIndex(element) >= 0) {
            return false;
        }
        int hash = ScatterDefaults.hash(element);
        int index = ScatterDefaults.findFirstAvailableSlot(metadata, capacity, hash >>> 7);
        // Reusing a DELETED slot costs no budget, so only a claim on an EMPTY slot with
        // growthLimit at 0 triggers the resize.
        if (growthLimit == 0 && ScatterDefaults.readRaw(metadata, index) != ScatterDefaults.DELETED) {
            resize(ScatterDefaults.nextCapacity(capacity));
            index = ScatterDefaults.findFirstAvailableSlot(metadata, capacity, hash >>> 7);
        }
        if (ScatterDefaults.readRaw(metadata, index) == ScatterDefaults.EMPTY) {
            growthLimit--;
        }
        size++;
        ScatterDefaults.write(metadata, capacity, index, hash & 0x7F);
        elements[index] = element;
        return true;
    }

    public void removeAt(int index) {
        size--;
        // The DELETED marker keeps probes for later elements running past this slot. growthLimit
        // is not given back, so repeated removes and adds still lead to a resize.
        ScatterDefaults.write(metadata, capacity, index, ScatterDefaults.DELETED);
        elements[index] = null;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        // Size restarts at 0 so that add can count each surviving element again under the new
        // budget.
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterDefaults.readRaw(oldMetadata, i) < 0x80L) {
                add(oldElements[i]);
            }
        }
    }
}
