package unnamed;

/** The size of a frame or texture in pixels, held as floats so that size ratios divide exactly. */
public final class FrameSize {
    public final float width;
    public final float height;

    public FrameSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
