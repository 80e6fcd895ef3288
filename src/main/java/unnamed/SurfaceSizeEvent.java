package unnamed;

/** Tells a ScreenState's listener (a PlayerListener3) the size of the surface rendered to. */
public final class SurfaceSizeEvent implements Invocable {
    public final int width;
    public final int height;

    public SurfaceSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void invoke(Object listener) {
        ((PlayerListener3) listener).onSurfaceSizeChanged(this.width, this.height);
    }
}
