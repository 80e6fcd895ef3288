package unnamed;

/** The size of the video an EnginePlayer shows, in pixels. */
public final class EngineVideoSize {
    public final int width;
    public final int height;

    public EngineVideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
