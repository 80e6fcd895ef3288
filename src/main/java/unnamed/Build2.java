package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;

/**
 * Platform level and small media helpers; the work is media3's Util.
 */
public final class Build2 {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;

    private Build2() {
    }

    public static int constrain(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long constrain(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** The bundle key of a field: its number in radix 36. */
    public static String keyOf(int field) {
        return Util.intToStringMaxRadix(field);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int getPcmFrameSize(int pcmEncoding, int channelCount) {
        return Util.getPcmFrameSize(pcmEncoding, channelCount);
    }

    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }

    /** Runs runnable at once on the handler's thread, else posts it there; false if the handler is gone. */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }
}
