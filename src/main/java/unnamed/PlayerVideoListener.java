package unnamed;

/** Video renderer events of a PlayerCore, handed on to its surface listener. */
public final class PlayerVideoListener {
    public final PlayerSurfaceListener listener;

    public PlayerVideoListener(PlayerSurfaceListener listener) {
        this.listener = listener;
    }
}
