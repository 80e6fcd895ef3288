package unnamed;

/** The surface and size callbacks of one EnginePlayer. */
public final class EngineSurfaceListener {
    public final EnginePlayer player;

    public EngineSurfaceListener(EnginePlayer player) {
        this.player = player;
    }
}
