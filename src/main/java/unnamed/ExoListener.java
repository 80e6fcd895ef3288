package unnamed;

/** The component listener of one ExoPlayerBase. */
public final class ExoListener {
    public final ExoPlayerBase player;

    public ExoListener(ExoPlayerBase player) {
        this.player = player;
    }
}
