package unnamed;

/** The size of the video a PlayerCore shows, in pixels. */
public final class VideoSizeValue {
    public final int width;
    public final int height;

    public VideoSizeValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
