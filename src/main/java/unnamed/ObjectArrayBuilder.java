/*
 * Growable array of non-null objects that subclasses fill through addElement, while the bulk paths
 * reserve space once. Every write made by the final methods here goes through ensureCapacity
 * first. It grows contents by about one and a half times, and also reallocates when needsCopy is
 * set, clearing the flag, so an array flagged for copying is never written in place.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ObjectArrayBuilder {
    public boolean needsCopy;
    public Object[] contents;
    public int size;

    public ObjectArrayBuilder(int initialCapacity) {
        ArgumentChecks.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Returns oldCapacity if it is already enough; otherwise grows to old + old/2 + 1, or to the
     * next power of two at or above minCapacity when that is still short. Old 4 and min 5 give 7;
     * old 4 and min 20 give 32. A negative minCapacity is reported and returns 0.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            ErrorReporter.report("cannot store more than MAX_VALUE elements");
            return 0;
        } else {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A negative value means the capacity overflowed.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }

    public final void add(Object object) {
        Object[] objArr;
        // A null element throws NullPointerException before anything is stored.
        object.getClass();
        ensureCapacity(1);
        objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = object;
    }

    public final void addAll(Object... objectArr) {
        ArgumentChecks.checkElementsNotNull(objectArr.length, objectArr);
        ensureCapacity(objectArr.length);
        System.arraycopy(objectArr, 0, this.contents, this.size, objectArr.length);
        this.size += objectArr.length;
    }

    public final void addAllIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            // Copyable collections write straight into contents and return the new size; space was
            // reserved just above.
            if (collection instanceof CopyableCollection) {
                Object[] objects = this.contents;
                this.size = ((CopyableCollection) collection).copyIntoArray(this.size, objects);
                return;
            }
        }
        for (Object element : iterable) {
            addElement(element);
        }
    }

    public abstract ObjectArrayBuilder addElement(Object element);

    public final void ensureCapacity(int i) {
        Object[] array;
        array = this.contents;
        // If size + i overflows to a negative number, expandedCapacity turns it into a reported
        // error.
        int length = expandedCapacity(array.length, this.size + i);
        // Reallocate when growing or when a fresh copy is required.
        if (length > array.length || this.needsCopy) {
            this.contents = Arrays.copyOf(this.contents, length);
            this.needsCopy = false;
        }
    }
}
