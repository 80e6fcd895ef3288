package unnamed;

/**
 * The player's state as its listeners are told of it (PlayerEventDispatcher reads one field per
 * event): the tracks selected, loading, the play-when-ready flag and its reason, the playback
 * state, why playback is suppressed, the playback parameters and the last error.
 */
public final class PlayerStateInfo {
    /** A TrackSelectorResult. */
    public Object trackSelectorResult;
    public boolean isLoading;
    public boolean playWhenReady;
    public int playbackState;
    public int playWhenReadyChangeReason;
    public int playbackSuppressionReason;
    /** A PlaybackParameters. */
    public Object playbackParameters;
    /** A PlaybackException, or null. */
    public Object playbackError;

    /** Playing: ready (state 3), asked to play and not suppressed. */
    public boolean isPlaying() {
        return this.playbackState == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
    }
}
