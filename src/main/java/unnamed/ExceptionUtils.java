package unnamed;

/** Throws the exceptions the Kotlin-compiled checks raise. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
