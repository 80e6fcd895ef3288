package unnamed;

import android.os.Handler;

import androidx.media3.common.util.Util;

/**
 * Platform level, bounds, searches and names for the media code; the work is media3's Util.
 */
public final class SearchUtil {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;
    public static final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;

    private SearchUtil() {
    }

    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** A handler on the current thread's looper, or on the main looper when the thread has none. */
    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }

    public static String normalizeLanguageCode(String language) {
        return Util.normalizeLanguageCode(language);
    }

    public static int getPcmFrameSize(int pcmEncoding, int channelCount) {
        return Util.getPcmFrameSize(pcmEncoding, channelCount);
    }

    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
