package unnamed;

/** A shadow style built from its parameters (ViewerDefaults.DEFAULT_STYLE). */
public final class ShadowStyle {
    public final StyleParams params;

    public ShadowStyle(StyleParams params) {
        this.params = params;
    }
}
