/*
 * Iterates an ArrayMap by index and serves as the Map.Entry for the current position itself, so
 * each next() returns the same object. Key, value, equals, hashCode and setValue read the map at
 * index and are valid only after next() and before remove(). remove deletes the current slot and
 * moves both indices back so the next call to next() lands on the element that shifted into it.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator, Map.Entry {
    public final ArrayMap container;
    /**
     * True between next() and remove(); every entry accessor checks it first.
     */
    public boolean entryValid;
    public int index;
    public int lastIndex;

    public EntryIterator(ArrayMap arrayMap) {
        this.container = arrayMap;
        // For a map of size 3, lastIndex is 2 and index starts at -1, so next() visits indices 0,
        // 1 and 2; an empty map gives lastIndex -1 and hasNext is false at once.
        this.lastIndex = arrayMap.size() - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!this.entryValid) {
            CoroutineErrors.throwUnsupportedOperation("This container does not support retaining Map.Entry objects");
            return false;
        } else if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return Intrinsics.areEqual(entry.getKey(), this.container.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), this.container.valueAt(this.index));
        } else {
            return false;
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.index);
        }
        CoroutineErrors.throwUnsupportedOperation("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.index);
        }
        CoroutineErrors.throwUnsupportedOperation("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int valueHash = 0;
        if (!this.entryValid) {
            CoroutineErrors.throwUnsupportedOperation("This container does not support retaining Map.Entry objects");
            return 0;
        }
        // The entry is read live from the map at index, so an entry kept across next() reports the
        // new position.
        Object key = this.container.keyAt(this.index);
        Object value = this.container.valueAt(this.index);
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // A null key or value counts as 0, so the key hash XOR value hash matches the Map.Entry
        // hashCode contract.
        return hashCode ^ valueHash;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.entryValid) {
            CoroutineErrors.reportIllegalState();
            return;
        }
        // After removing index 1 of 3, index falls back to 0 and lastIndex to 1, so the next
        // next() returns the element that moved into slot 1.
        this.container.removeAt(this.index);
        this.index--;
        this.lastIndex--;
        this.entryValid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.entryValid) {
            return this.container.setValueAt(this.index, obj);
        }
        CoroutineErrors.throwUnsupportedOperation("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
