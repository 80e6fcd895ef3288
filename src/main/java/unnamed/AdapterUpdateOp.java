/*
 * Value type for one adapter change, made of a type code, start position, item count and payload;
 * toString labels codes 1, 2, 4 and 8 as add, rm, up and mv, and any other code as ??.
 */
package unnamed;

public final class AdapterUpdateOp {
    public int type;
    public int positionStart;
    public Object payload;
    public int itemCount;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdapterUpdateOp)) return false;

        AdapterUpdateOp other = (AdapterUpdateOp) o;

        if (type != other.type) {
            return false;
        }

        // A move between adjacent positions equals the same move in reverse.
        if (type == 8 && Math.abs(itemCount - positionStart) == 1
                && itemCount == other.positionStart && positionStart == other.itemCount) {
            // For example, a move with start 3 and count 4 equals one with start 4 and count 3,
            // even with different payloads, since payload is never compared on this path.
            return true;
        }

        if (itemCount != other.itemCount) return false;
        if (positionStart != other.positionStart) return false;

        return payload != null ? payload.equals(other.payload) : other.payload == null;
    }

    @Override
    public final int hashCode() {
        // payload is left out of the hash, so ops that differ only in payload share a bucket.
        int result = type;
        result = 31 * result + positionStart;
        result = 31 * result + itemCount;
        return result;
    }

    @Override
    public final String toString() {
        return Integer.toHexString(System.identityHashCode(this))
                + "[" + (type != 1 ? type != 2 ? type != 4 ? type != 8 ? "??" : "mv" : "up" : "rm" : "add")
                + ",s:" + positionStart
                + "c:" + itemCount
                + ",p:" + payload
                + "]";
    }
}
