package unnamed;

import androidx.media3.common.Metadata;

import java.util.List;

/**
 * Player event callbacks. Each one defaults to doing nothing, so an implementer overrides only the
 * events it needs.
 */
public interface PlayerListener2 {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onVideoSizeChanged(VideoSize2 videoSize) {
    }

    default void onPlayerError(PlayerErrorInfo playerError) {
    }

    default void onPlaybackParametersChanged(PlaybackParams playbackParameters) {
    }

    default void onTracksChanged(TrackList tracks) {
    }

    default void onAvailableCommandsChanged(AvailableCommands availableCommands) {
    }

    default void onPlayerStateUpdated(PlayerState playerState) {
    }

    /**
     * reason and the other int codes are passed through as given. Nothing here checks their range.
     */
    default void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
    }

    default void onTrackSelectionChanged(TrackSelectionInfo trackSelection) {
    }

    default void onCuesChanged(CueSet cues) {
    }

    default void onMediaMetadataChanged(MediaMetadata2 mediaMetadata) {
    }

    default void onCues(List list) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * onPlayWhenReadyChanged and onPlaybackStateChanged report separately the two values that
     * onPlayerStateChanged passes together.
     */
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekProcessed() {
    }

    default void onShuffleModeEnabledChanged(boolean enabled) {
    }

    default void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onMetadataChanged(Metadata metadata) {
    }

    default void onDeviceInfoChanged(OutputDeviceInfo deviceInfo) {
    }

    default void onPlayerErrorChanged(PlayerErrorInfo playerError) {
    }

    default void onMediaItemTransition(MediaItem2 mediaItem, int reason) {
    }
}
