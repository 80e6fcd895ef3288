/*
 * Holds a 2D velocity in pixels per second as two floats packed in one long; plus and toString
 * read the high 32 bits as x and the low 32 bits as y.
 */
package unnamed;

public final class Velocity {
    public static final int FLAG_UNSET;
    public static final long Zero;
    public final long packedValue;

    static {
        Zero = CollectionArrays.packFloats(0.0f, 0.0f);
        FLAG_UNSET = 0;
    }

    public Velocity(long j) {
        this.packedValue = j;
    }

    /**
     * Adds component-wise on raw longs, e.g. (1, 2) plus (3, 4) packs (4, 6).
     */
    public static final long plus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32));
        float sumX = Float.intBitsToFloat((int) (second >> 32)) + x;
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL));
        return CollectionArrays.packFloats(sumX, Float.intBitsToFloat((int) (second & 0xffffffffL)) + y);
    }

    public final boolean equals(Object obj) {
        // Compares packed bits, so 0.0 and -0.0 differ while equal NaN bit patterns match.
        return (obj instanceof Velocity) && this.packedValue == ((Velocity) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        return "(" + (Float.intBitsToFloat((int) (j >> 32)) + ", " + Float.intBitsToFloat((int) (4294967295L & j)) + ") px/sec");
    }
}
