/*
 * Declares player event callbacks. Every callback has an empty default except onPlayerError,
 * onTimelineChanged and onTracksChanged, which each implementer must supply. The two onMetadata
 * methods and the two onPositionDiscontinuity methods are independent overloads that differ only
 * in parameters.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.text.CueGroup;

import java.util.List;

public interface PlayerListener3 {
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

    /**
     * Abstract. onPlayerErrorChanged below is a separate callback whose default does nothing.
     */
    void onPlayerError(PlaybackException error);

    default void onPlayerErrorChanged(PlaybackException error) {}

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

    default void onPlaybackStateChanged(int playbackState) {}

    default void onIsLoadingChanged(boolean isLoading) {}

    /**
     * onIsLoadingChanged and onLoadingChanged are distinct methods with the same parameter, so
     * overriding one does not receive calls made to the other.
     */
    default void onLoadingChanged(boolean isLoading) {}

    default void onVolumeChanged(float volume) {}

    default void onCues(CueGroup cueGroup) {}

    /**
     * This raw-list overload and the CueGroup overload are separate methods; overriding one does
     * not route calls made to the other.
     */
    default void onCues(List cues) {}

    default void onMetadata(Metadata metadata) {}

    /** A metadata block a metadata renderer of the player's own decoders delivered. */
    default void onMetadata(Metadata2 metadata) {}

    default void onRenderedFirstFrame() {}

    default void onIsPlayingChanged(boolean isPlaying) {}

    default void onVideoSizeChanged(VideoSize3 videoSize) {}

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    /**
     * This three-argument form and the one-argument form further down are separate methods, and a
     * call to one does not reach the other.
     */
    default void onPositionDiscontinuity(
            Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition,
            int reason) {}

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onEvents(Player player, Player.Events events) {}

    /**
     * Abstract, as is onTracksChanged, whose groups arrive as a RecordFieldSet.
     */
    void onTimelineChanged(Timeline timeline, int reason);

    void onTracksChanged(RecordFieldSet trackGroups);

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    default void onPlayWhenReadyChanged(
            boolean playWhenReady, int reason) {}

    /**
     * Carries play-when-ready and playback state together. The separate onPlayWhenReadyChanged and
     * onPlaybackStateChanged defaults are not called from here.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

    default void onPositionDiscontinuity(int reason) {}

    default void onAvailableCommandsChanged(Player.Commands availableCommands) {}

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }
}
