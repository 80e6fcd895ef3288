package unnamed;

/** State checks. */
public final class StateChecks {
    private StateChecks() {
    }

    /** Always throws an IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
