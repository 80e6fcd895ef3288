// A stand-in for androidx.media2's VideoSize, not the real library: a video's width and height in
// pixels.
package androidx.media2.common;

public class VideoSize {
    private final int width;
    private final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VideoSize)) {
            return false;
        }
        VideoSize other = (VideoSize) obj;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        return (width << 16) | height;
    }

    @Override
    public String toString() {
        return "VideoSize(" + width + "x" + height + ")";
    }
}
