package unnamed;

/** The side of its parent an ad element slides in from or out to. */
public enum AnchorSide {
    Left, Right, Top, Bottom;

    public AnchorSide opposite() {
        switch (this) {
            case Left:
                return Right;
            case Right:
                return Left;
            case Top:
                return Bottom;
            default:
                return Top;
        }
    }
}
