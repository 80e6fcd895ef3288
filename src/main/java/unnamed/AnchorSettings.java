package unnamed;

/**
 * How an ad element's animation meets its parent in one phase: mode (stored as ordinal + 1, 0 for
 * none: 1 fades, 2 slides against side) and the side.
 */
public final class AnchorSettings {
    public final int mode;
    public final AnchorSide side;

    public AnchorSettings(int mode, AnchorSide side) {
        this.mode = mode;
        this.side = side;
    }
}
