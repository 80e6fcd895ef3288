package unnamed;

/**
 * The listener a player hands its renderers (RendererListener): it belongs to that player
 * (target), whose state the renderers' reports update.
 */
public abstract class PlayerComponentListener implements RendererListener {
    public final ScreenState target;

    protected PlayerComponentListener(ScreenState target) {
        this.target = target;
    }
}
