package unnamed;

/**
 * A 2D offset packed into one long: the float bits of x in the high 32 bits and of y in the low
 * 32 bits.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getY(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
    }
}
