package unnamed;

/** Where an ad view stands on screen, in pixels. */
public final class ViewPosition {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewPosition(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
