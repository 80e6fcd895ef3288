package unnamed;

import androidx.media2.common.SessionPlayer;

/** A media2 player whose TrackListeners are told its playlist changed (DelegatingCallback.handle). */
public final class PlaylistHolder {
    public final SessionPlayer playlist;

    public PlaylistHolder(SessionPlayer playlist) {
        this.playlist = playlist;
    }
}
