package unnamed;

import androidx.media2.common.MediaItem;

/**
 * A completed engine call as the player's callbacks hear it: kind 4, the player moved to the item
 * (value); kind 5, the track of the call (value, a PendingCommand) was selected.
 */
public final class PlayerTask implements EventHandler2 {
    public final MediaPlayerImpl player;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public PlayerTask(MediaPlayerImpl player, Object value, boolean flag, int kind) {
        this.player = player;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void handle(TrackListener listener) {
        switch (this.kind) {
            case 4:
                listener.onCurrentMediaItemChanged(this.player, (MediaItem) this.value);
                return;
            default:
                listener.onTrackSelected(this.player, ((PendingCommand) this.value).trackInfo);
        }
    }
}
