package unnamed;

/**
 * Only createSession must be implemented; the other callbacks default to doing nothing.
 */
public interface PipListener {
    PipSession createSession(SessionConfig config);

    default void onVisibilityChanged(boolean visible) {}

    default void onBindState(TrackKind kind) {}

    default void onReset() {}
}
