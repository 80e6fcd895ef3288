package unnamed;

/** The base of a player's event callbacks; subclasses override the events they take. */
public abstract class TrackListener {
    /** The tracks changed: the groups now playing and the selections made from them. */
    public void onTracksChanged(Object trackGroups, java.util.ArrayList trackSelections) {
    }

    /** A seek of the player finished at position (ms). */
    public void onSeekCompleted(androidx.media2.common.SessionPlayer player, long position) {
    }

    /** The player's audio attributes changed. */
    public void onAudioAttributesChanged(androidx.media2.common.SessionPlayer player, androidx.media.AudioAttributesCompat attributes) {
    }

    /** A track of the current item was deselected. */
    public void onTrackDeselected(androidx.media2.common.SessionPlayer player, androidx.media2.common.SessionPlayer.TrackInfo trackInfo) {
    }

    /** The player moved to another item. */
    public void onCurrentMediaItemChanged(androidx.media2.common.SessionPlayer player, androidx.media2.common.MediaItem item) {
    }

    /** The player's state changed (0 idle, 1 paused, 2 playing, 3 error). */
    public void onPlayerStateChanged(androidx.media2.common.SessionPlayer player, int playerState) {
    }

    /** How much of item is buffered changed. */
    public void onBufferingStateChanged(androidx.media2.common.SessionPlayer player, androidx.media2.common.MediaItem item, int bufferingState) {
    }

    /** The playback speed changed. */
    public void onPlaybackSpeedChanged(androidx.media2.common.SessionPlayer player, float playbackSpeed) {
    }

    /** A track of the current item was selected. */
    public void onTrackSelected(androidx.media2.common.SessionPlayer player, androidx.media2.common.SessionPlayer.TrackInfo trackInfo) {
    }

    /** Playing item failed with error what (extra tells more). */
    public void onError(androidx.media2.common.SessionPlayer player, androidx.media2.common.MediaItem item, int what, int extra) {
    }

    /** The player's playlist, or its metadata, changed (both null when it was cleared). */
    public void onPlaylistChanged(androidx.media2.common.SessionPlayer player, java.util.List<androidx.media2.common.MediaItem> list, androidx.media2.common.MediaMetadata metadata) {
    }

    /** A subtitle sample of track arrived while item plays. */
    public void onSubtitleData(androidx.media2.common.SessionPlayer player, androidx.media2.common.MediaItem item,
                               androidx.media2.common.SessionPlayer.TrackInfo track, androidx.media2.common.SubtitleData data) {
    }

    /** The player's video took size. */
    public void onVideoSizeChanged(androidx.media2.common.SessionPlayer player, androidx.media2.common.VideoSize size) {
    }
}
