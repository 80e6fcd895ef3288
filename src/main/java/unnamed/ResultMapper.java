package unnamed;

/** Fails a required-setting check with a formatted message. */
public final class ResultMapper {
    private ResultMapper() {
    }

    /** Always throws IllegalArgumentException with format filled in with args. */
    public static void fail(String format, Object[] args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
