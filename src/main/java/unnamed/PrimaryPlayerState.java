package unnamed;

/** A player's state; refreshRequested asks for its next refresh (set by DispatchRunnable from a PlaybackTimer). */
public final class PrimaryPlayerState {
    public boolean refreshRequested;
}
