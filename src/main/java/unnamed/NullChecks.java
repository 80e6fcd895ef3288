package unnamed;

/** Null checks. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Always throws a NullPointerException with message. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
