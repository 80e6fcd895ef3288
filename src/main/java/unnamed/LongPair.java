/*
 * The serialized form of a kotlin.uuid.Uuid, stored as two longs. writeExternal writes the most
 * significant half first. readExternal reads the two halves back in the same order, and
 * readResolve then replaces this holder with a Uuid.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class LongPair implements Externalizable {
    private static final long serialVersionUID = 0L;

    public long mostSigBits;
    public long leastSigBits;

    /**
     * Java serialization calls this after readExternal, so callers get a Uuid rather than a
     * LongPair.
     */
    private final Object readResolve() {
        long mostSigBits = this.mostSigBits;
        long leastSigBits = this.leastSigBits;
        // All-zero bits resolve to the shared kotlin.uuid.Uuid NIL; any other pair becomes a new Uuid.
        return ((mostSigBits == 0L) && (leastSigBits == 0L)) ? kotlin.uuid.Uuid.Companion.getNIL() : kotlin.uuid.Uuid.Companion.fromLongs(mostSigBits, leastSigBits);
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        objectInput.getClass();
        // The read order must match writeExternal, or the two halves come back swapped.
        this.mostSigBits = objectInput.readLong();
        this.leastSigBits = objectInput.readLong();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // A null stream fails here, before anything is written.
        objectOutput.getClass();
        objectOutput.writeLong(this.mostSigBits);
        objectOutput.writeLong(this.leastSigBits);
    }
}
