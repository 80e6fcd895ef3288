package unnamed;

/** Runtime checks that failed; other members are added by their callers. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Always throws an IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
