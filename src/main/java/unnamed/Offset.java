package unnamed;

/**
 * An alignment point: horizontal runs from -1 at the left to 1 at the right, vertical from -1 at
 * the top to 1 at the bottom.
 */
public final class Offset {
    public final float horizontal;
    public final float vertical;

    public Offset(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
