package unnamed;

/** Fails with a message built from its parts. */
public final class ErrorBuilder {
    private ErrorBuilder() {
    }

    /** Throws IllegalStateException with prefix, then middle, then value, then suffix. */
    public static void fail(StringBuilder prefix, String middle, Object value, String suffix) {
        throw new IllegalStateException(prefix.append(middle).append(value).append(suffix).toString());
    }
}
