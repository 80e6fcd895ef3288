/*
 * Iterates the characters of a stepped progression from a first to a last character, yielding each
 * as a boxed char; remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class CharProgressionIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int last;
    public boolean hasNext;
    public int next;
    public final int step;

    public CharProgressionIterator(char c, char c2, int i) {
        this.step = i;
        this.last = c2;
        boolean z = false;
        // A positive step needs first <= last, and a zero or negative step needs first >= last;
        // otherwise the iterator starts empty with next parked at last.
        if (i > 0 ? Intrinsics.compare((int) c, (int) c2) <= 0 : Intrinsics.compare((int) c, (int) c2) >= 0) {
            z = true;
        }
        this.hasNext = z;
        this.next = !z ? (int) c2 : (int) c;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.next;
        // Iteration ends only when the returned value equals last, so last must be first plus a
        // whole number of steps: 'a' to 'e' by 2 yields a, c, e, and then hasNext is false.
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.hasNext) {
                CoroutineErrors.throwNoSuchElement();
                return null;
            }
            this.hasNext = false;
        }
        return (char) i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
