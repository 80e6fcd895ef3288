package unnamed;

/**
 * Shared helpers (others add their members here).
 */
public final class CollectionArrays {

    private CollectionArrays() {
    }

    /** The stored-preferences key of the current session's id (ActivityActionCoroutine body 20). */
    public static final PreferenceKey preferenceKey = new PreferenceKey("session_id");

    /** Packs two floats into one long: x in the high 32 bits, y in the low 32 bits. */
    public static long packFloats(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * The download error a failure message names: an error's own name (any case), else the
     * network failures the message tells of; UNKNOWN for anything else or no message.
     */
    public static com.tonyodev.fetch2.Error errorFor(String message) {
        if (message == null) {
            return com.tonyodev.fetch2.Error.UNKNOWN;
        }
        for (com.tonyodev.fetch2.Error error : com.tonyodev.fetch2.Error.values()) {
            if (message.equalsIgnoreCase(error.name())) {
                return error;
            }
        }
        if (message.contains("UnknownHostException")) {
            return com.tonyodev.fetch2.Error.UNKNOWN_HOST;
        }
        if (message.contains("timeout") || message.contains("timed out")) {
            return com.tonyodev.fetch2.Error.CONNECTION_TIMED_OUT;
        }
        return com.tonyodev.fetch2.Error.UNKNOWN;
    }
}
