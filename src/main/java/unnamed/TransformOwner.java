package unnamed;

/**
 * A transform in progress: the session it runs, the track it collects, the request it waits on
 * and its stage (1 to 6).
 */
public final class TransformOwner {
    public final TrackState trackState;
    public final SessionConfig config;
    public PendingRequest request;
    public Object pendingFormat;
    public int stage;

    public TransformOwner(TrackState trackState, SessionConfig config) {
        this.trackState = trackState;
        this.config = config;
    }

    /** Moves the transform to its next stage. */
    public static void advance(TransformOwner owner) {
        owner.stage++;
    }
}
