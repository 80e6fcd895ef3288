package unnamed;

import androidx.media.AudioAttributesCompat;

/**
 * A completed engine call as the player's callbacks hear it: kind 4, the audio attributes (value)
 * were set; kind 5, the track of the call (value, a PendingCommand) was deselected.
 */
public final class SessionPlayerTask implements EventHandler2 {
    public final MediaPlayerImpl player;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public SessionPlayerTask(MediaPlayerImpl player, Object value, boolean flag, int kind) {
        this.player = player;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void handle(TrackListener listener) {
        switch (this.kind) {
            case 4:
                listener.onAudioAttributesChanged(this.player, (AudioAttributesCompat) this.value);
                return;
            default:
                listener.onTrackDeselected(this.player, ((PendingCommand) this.value).trackInfo);
        }
    }
}
