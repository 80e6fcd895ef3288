package unnamed;

/** Hands a processing error (a TrackFormat exception) on to whoever reports it. */
public interface ErrorForwarder {
    void forwardTo(TrackFormat error);
}
