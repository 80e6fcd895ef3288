package unnamed;

/** A request waiting for its result; state moves from 1 (sent) to 2 (answered). */
public final class PendingRequest {
    /** No timeout set (the transform pipeline reads it). */
    public static final long DEFAULT_TIMEOUT = 0L;

    public int state;
}
