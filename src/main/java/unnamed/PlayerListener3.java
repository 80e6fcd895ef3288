package unnamed;

import androidx.media3.common.Metadata;

import java.util.List;

/**
 * Every callback has an empty default except onPlayerError, onTimelineChanged and onTracksChanged,
 * which each implementer must supply.
 */
public interface PlayerListener3 {
    default void onMediaItemTransition(PlaylistItem mediaItem, int reason) {}

    void onPlayerError(PlayerError error);

    default void onPlayerErrorChanged(PlayerError error) {}

    default void onMediaMetadataChanged(PlayerMediaMetadata mediaMetadata) {}

    default void onPlaybackStateChanged(int playbackState) {}

    default void onIsLoadingChanged(boolean isLoading) {}

    default void onLoadingChanged(boolean isLoading) {}

    default void onVolumeChanged(float volume) {}

    default void onCues(CueBatch cueGroup) {}

    /**
     * This raw-list overload and the CueBatch overload are separate methods; overriding one does
     * not route calls made to the other.
     */
    default void onCues(List cues) {}

    default void onMetadata(Metadata metadata) {}

    default void onRenderedFirstFrame() {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onVideoSizeChanged(VideoSize3 videoSize) {}

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    default void onPositionDiscontinuity(
            PlayerPosition oldPosition,
            PlayerPosition newPosition,
            int reason) {}

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onEvents(PlayerInstance player, PlayerEvents events) {}

    void onTimelineChanged(PlayerTimeline timeline, int reason);

    void onTracksChanged(RecordFieldSet trackGroups);

    default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {}

    default void onPlayWhenReadyChanged(
            boolean playWhenReady, int reason) {}

    /**
     * Reports both values at once, while onPlayWhenReadyChanged and onPlaybackStateChanged report
     * each on its own.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onAvailableCommandsChanged(PlayerCommands availableCommands) {}

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
