package unnamed;

/** Size conversions of a layout pass. */
public final class RemoteConfigService {
    private RemoteConfigService() {
    }

    /**
     * A packed integer size (width in the high 32 bits, height in the low 32) as a packed float
     * size: 100x40 becomes the bits of 100.0f and 40.0f.
     */
    public static long toLong(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
