package unnamed;

/**
 * Shared helpers (others add their members here).
 */
public final class CollectionArrays {

    private CollectionArrays() {
    }

    /** Packs two floats into one long: x in the high 32 bits, y in the low 32 bits. */
    public static long packFloats(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
