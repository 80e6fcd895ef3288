package unnamed;

/** Failures of reflective access that should not happen (ReflectiveTypeAdapter). */
public final class ReflectionErrors {
    private ReflectionErrors() {
    }

    /** Throws the access failure unchecked, with the message given. */
    public static void reportUnexpected(String message, IllegalAccessException cause) {
        throw new RuntimeException(message, cause);
    }
}
