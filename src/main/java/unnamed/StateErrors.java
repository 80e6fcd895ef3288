package unnamed;

/** State checks that failed; none of these returns. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A check without a message of its own. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
