package unnamed;

/** Throws the errors the hand-written state machines and loops report. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A worker loop was interrupted: the thread keeps its interrupted state. */
    public static void onInterrupted(InterruptedException e) {
        Thread.currentThread().interrupt();
    }
}
