/*
 * Lists media3 player event callbacks, each with an empty default body, so an implementer
 * overrides only the events it cares about and ignores the rest. Parameters mirror media3 types
 * such as PlaybackException, Tracks, MediaMetadata and Player.PositionInfo. Nothing here calls
 * these methods; whatever registers an implementation decides when each one fires.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface PlayerListener2 {
    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlayerError(PlaybackException playerError) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    /**
     * Receives the Player object itself rather than a single state value.
     */
    default void onPlayerStateUpdated(Player playerState) {
    }

    /**
     * Receives both positions around the jump plus an int reason code.
     */
    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    default void onTrackSelectionChanged(TrackSelectionParameters trackSelection) {
    }

    default void onCuesChanged(CueGroup cues) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * The list is raw, so implementers must cast its elements themselves.
     */
    default void onCues(List list) {
    }

    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * Reports playWhenReady and playbackState together in one call, while onPlayWhenReadyChanged
     * and onPlaybackStateChanged report them separately.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onSeekProcessed() {
    }

    /** The events the player sent together, as flags. */
    default void onPlaylistMetadataChanged(Player.Events events) {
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

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onPlayerErrorChanged(PlaybackException playerError) {
    }

    default void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }
}
