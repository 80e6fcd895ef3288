/*
 * Holds an image's width, height, stride, format code and data bytes; the array is kept by
 * reference, so later writes to it show through.
 */
package unnamed;

public final class PixelBuffer {
    public final int width;
    public final int height;
    public final int stride;
    public final int format;
    public final byte[] data;

    public PixelBuffer(int kind, int width, int height, int stride, int format, byte[] data) {
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.format = format;
        this.data = data;
    }
}
