package unnamed;

/**
 * How a bottom panel shows or hides: animated over durationMs, or at once.
 */
public final class PanelOptions {
    public final boolean animate;
    public final long durationMs;

    public PanelOptions(boolean animate, long durationMs) {
        this.animate = animate;
        this.durationMs = durationMs;
    }

    public static PanelOptions defaults() {
        return new PanelOptions(true, 200L);
    }
}
