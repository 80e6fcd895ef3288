package unnamed;

/** Video renderer events of an EnginePlayer, handed on to its surface listener. */
public final class SurfaceVideoListener {
    public final EngineSurfaceListener listener;

    public SurfaceVideoListener(EngineSurfaceListener listener) {
        this.listener = listener;
    }
}
