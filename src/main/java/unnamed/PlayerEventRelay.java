package unnamed;

/** Carries the events of a media player's engine to the player it belongs to. */
public final class PlayerEventRelay {
    public final MediaPlayerImpl player;

    public PlayerEventRelay(MediaPlayerImpl player) {
        this.player = player;
    }

    /** Hands one engine event to the player. */
    public void dispatch(PlayerCommandNotifier event) {
        event.dispatchCall(this);
    }
}
