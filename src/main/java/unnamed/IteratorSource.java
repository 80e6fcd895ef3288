/*
 * Builds an iterator on demand over one of several source kinds, chosen by the type code stored
 * with the source object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorSource implements Iterable, RangeIterable {
    public final int type;
    public final Object source;

    public IteratorSource(Object obj, int i2) {
        this.type = i2;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i2 = this.type;
        Object obj = this.source;
        // The source is cast to the kind its code expects, so a mismatched pair throws
        // ClassCastException here; type 1 invokes the thunk on every call, giving a fresh
        // underlying iterator each time.
        switch (i2) {
            case 0:
                return ViewFinder.arrayIterator((Object[]) obj);
            case 1:
                return new MappingIterator((Iterator) ((ThunkFunction) obj).invoke());
            case 2:
                return ((ElementIterable) obj).iterator();
            case 3:
                return new ListIteratorBase((IndexedSource) obj);
            default:
                return new SequenceIterator((SequenceSource) obj, null);
        }
    }

    /**
     * Sets type 4, which falls to the default SequenceIterator branch; the marker is not stored.
     */
    public IteratorSource(SequenceSource sequence, SequenceMarker marker) {
        this.type = 4;
        this.source = sequence;
    }
}
