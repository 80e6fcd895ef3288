package unnamed;

/** Counts the time since the last refresh of a player; DispatchRunnable cases 3 and 4 ask its callback's player state to refresh after 300000 ms. */
public final class PlaybackTimer {
    public long elapsedTime;
    public final Object callback;

    public PlaybackTimer(Object callback) {
        this.callback = callback;
    }
}
