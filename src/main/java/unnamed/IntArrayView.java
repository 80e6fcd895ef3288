/*
 * Fixed-size List of Integer that views the range start (inclusive) to end (exclusive) of an int
 * array without copying. Reads and set go straight to the array, so writes through the view change
 * the array and the other way round. Searches and subList turn array indices into list indices by
 * subtracting or adding start. equals and hashCode follow the List contract element by element,
 * with a fast path when both sides are views.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Shared by reference with the creator and with every subList made from this view.
     */
    public final int[] array;
    public final int start;
    /**
     * Exclusive bound, so size is end minus start.
     */
    public final int end;
    private static final long serialVersionUID = 0L;

    public IntArrayView(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        // The value, bounds and array go to MediaUtils.indexOf, whose -1 result is read as not
        // found.
        return obj instanceof Integer && MediaUtils.indexOf(((Integer) obj).intValue(), this.start, this.end, this.array) != -1;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int indexOf = MediaUtils.indexOf(((Integer) obj).intValue(), this.start, this.end, this.array);
        // Turns the array position into a list position; for example, start 3 and a match at array
        // index 5 give list index 2.
        if (indexOf >= 0) {
            return indexOf - this.start;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        // Scans backwards, so the last occurrence in the range is found first.
        for (int i = this.end - 1; i >= this.start; i--) {
            if (this.array[i] == ((Integer) obj).intValue()) {
                return i - this.start;
            }
        }
        return -1;
    }

    @Override
    public final Object get(int n) {
        // The index is checked against size, not the array length, so positions outside the view
        // throw IndexOutOfBoundsException even when the array is larger.
        com.google.common.base.Preconditions.checkElementIndex(n, size());
        return Integer.valueOf(this.array[this.start + n]);
    }

    @Override
    public final Object set(int n, Object element) {
        // The cast comes before the bounds check; a non-Integer fails the cast, and a null fails
        // when it is unboxed into the array.
        Integer value = (Integer) element;
        com.google.common.base.Preconditions.checkElementIndex(n, size());
        int index = this.start + n;
        int previous = this.array[index];
        this.array[index] = value;
        return previous;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        com.google.common.base.Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range gives the shared empty list, which is not backed by the array. Otherwise
        // the new view shares the array with shifted bounds; for example, start 2 with subList(1,
        // 4) covers array indices 3 to 5.
        return fromIndex == toIndex ? Collections.EMPTY_LIST : new IntArrayView(this.array, this.start + fromIndex, this.start + toIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArrayView) {
            IntArrayView intArrayView = (IntArrayView) obj;
            int i = this.end - this.start;
            if (intArrayView.end - intArrayView.start != i) {
                return false;
            }
            for (int i2 = 0; i2 < i; i2++) {
                if (this.array[this.start + i2] != intArrayView.array[intArrayView.start + i2]) {
                    return false;
                }
            }
            return true;
        }
        // Other lists are compared by AbstractList, element by element.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = this.start; i2 < this.end; i2++) {
            // Same 31-based formula as List.hashCode, with each Integer's hash equal to its int
            // value, so an equal list of another type hashes alike.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public final String toString() {
        // Initial capacity allows about five characters per element.
        StringBuilder stringBuilder = new StringBuilder(this.size() * 5);
        stringBuilder.append('[').append(this.array[this.start]);
        for (int index = this.start + 1; index < this.end; index++) {
            stringBuilder.append(", ").append(this.array[index]);
        }
        return stringBuilder.append(']').toString();
    }
}
