package unnamed;

/** Scale settings a MultiFacetHandler starts with by default: (false, 5, 1.0f, 0). */
public final class ScaleSettings {
    public final boolean enabled;
    public final int steps;
    public final float scale;
    public final int offset;

    public ScaleSettings(boolean enabled, int steps, float scale, int offset) {
        this.enabled = enabled;
        this.steps = steps;
        this.scale = scale;
        this.offset = offset;
    }
}
