package unnamed;

import androidx.media2.common.MediaItem;

/**
 * A media player event for its callbacks (kind 11: the engine failed on item with error what).
 */
public final class PlayerCallbackTask implements PlayerCallbackNotifier {
    public final PlayerEventRelay relay;
    public final MediaItem item;
    public final int what;
    public final int kind;

    public PlayerCallbackTask(PlayerEventRelay relay, MediaItem item, int what, int kind) {
        this.relay = relay;
        this.item = item;
        this.what = what;
        this.kind = kind;
    }

    @Override
    public void notifyCallback(TrackListener listener) {
        listener.onError(this.relay.player, this.item, this.what, 0);
    }
}
