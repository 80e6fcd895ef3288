package unnamed;

/** Log message helpers. */
public final class LogUtils {
    private LogUtils() {
    }

    /** The builder's text followed by the throwable's. */
    public static String appendThrowable(Throwable error, StringBuilder builder) {
        builder.append(error);
        return builder.toString();
    }
}
