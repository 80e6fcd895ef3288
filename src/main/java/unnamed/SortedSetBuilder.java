/*
 * Collects elements in the inherited array storage. On build it sorts them with the given
 * comparator and drops elements the comparator deems equal, yielding an immutable sorted set. A
 * null comparator is rejected at construction with a NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Comparator;

public final class SortedSetBuilder extends ArrayBuilder {
    public final Comparator comparator;

    public SortedSetBuilder(Comparator comparator) {
        super(4);
        if (comparator == null) {
            throw null;
        }
        this.comparator = comparator;
    }

    @Override
    public final ObjectArrayBuilder addElement(Object obj) {
        super.addItem(obj);
        return this;
    }

    @Override
    public final ArrayBuilder addItem(Object element) {
        super.addItem(element);
        return this;
    }

    @Override
    public final ArrayBuilder addAll(Iterable iterable) {
        throw null;
    }

    @Override
    public final SortedSetBase build() {
        Object[] elements = this.contents;
        int count = this.size;
        Comparator comparator = this.comparator;
        SortedSetImpl set;
        if (count == 0) {
            set = SortedSets.empty(comparator);
        } else {
            int flags = SortedSets.flags;
            BaseMediaSource2.requireElements(count, elements);
            // Sorting in place groups equal elements together, so the following pass only compares
            // each element with the last one kept; Arrays.sort on objects is stable, so the first
            // of each equal run survives.
            Arrays.sort(elements, 0, count, comparator);
            // Compact the sorted array so that each distinct element appears once.
            int unique = 1;
            for (int index = 1; index < count; index++) {
                Object element = elements[index];
                if (comparator.compare(element, elements[unique - 1]) != 0) {
                    elements[unique] = element;
                    unique++;
                }
            }
            Arrays.fill(elements, unique, count, (Object) null);
            // The array is trimmed only when more than half of it would be empty: 8 slots with 3
            // unique elements gives 3 < 4, so a length-3 copy is used.
            if (unique < elements.length / 2) {
                elements = Arrays.copyOf(elements, unique);
            }
            set = new SortedSetImpl(ImmutableList.fromArray(unique, elements), comparator);
        }
        // size becomes the deduplicated count, matching the compacted prefix left in contents.
        this.size = set.elements.size();
        this.needsCopy = true;
        return set;
    }
}
