package unnamed;

import androidx.media3.common.util.Util;

import java.math.RoundingMode;

/**
 * Platform level, bundle keys and time conversions for the media code; the work is media3's Util.
 */
public final class MediaUtils2 {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtils2() {
    }

    /** The bundle key of a field: its number in radix 36. */
    public static String keyOf(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String keyFor(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String fieldKey(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static String intToString(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long scale(long timestamp, long multiplier, long divisor, RoundingMode roundingMode) {
        return Util.scaleLargeValue(timestamp, multiplier, divisor, roundingMode);
    }

    public static String bytesToString(byte[] bytes) {
        return Util.fromUtf8Bytes(bytes);
    }
}
