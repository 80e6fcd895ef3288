package unnamed;

/** The surface and size callbacks of one PlayerCore. */
public final class PlayerSurfaceListener {
    public final PlayerCore player;

    public PlayerSurfaceListener(PlayerCore player) {
        this.player = player;
    }
}
