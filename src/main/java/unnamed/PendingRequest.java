package unnamed;

/** A request waiting for its result; state moves from 1 (sent) to 2 (answered). */
public final class PendingRequest {
    public int state;
}
