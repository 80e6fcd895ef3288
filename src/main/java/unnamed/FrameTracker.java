package unnamed;

import java.util.concurrent.Executor;

/**
 * Follows the frames of a playing video for its listener (DelegatingAdapter passes the frame
 * events on): the last position played, whether playback reached the start and the end.
 */
public final class FrameTracker {
    public final FrameTrackerListener listener;
    public final Executor listenerExecutor;
    public long lastPositionUs;
    public boolean reachedStart;
    public boolean ended;

    public FrameTracker(FrameTrackerListener listener, Executor listenerExecutor) {
        this.listener = listener;
        this.listenerExecutor = listenerExecutor;
    }

    /** After the end of playback: the listener hears it once playback had reached the start. */
    public void update() {
        if (ended && reachedStart) {
            listener.onEnded(lastPositionUs);
        }
    }
}
