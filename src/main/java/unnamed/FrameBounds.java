package unnamed;

/** Inset sizes on the four sides, in pixels. */
public final class FrameBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FrameBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
