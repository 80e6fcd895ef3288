/*
 * Immutable value holding width, height and a pixel aspect ratio, which defaults to 1. ZERO is 0
 * by 0 with ratio 1.
 */
package unnamed;

public final class VideoSize3 {
    public static final VideoSize3 ZERO;

    public final int width;

    public final int height;

    public final float pixelRatio;

    static {
        ZERO = new VideoSize3(0, 0);
        androidx.media3.common.util.Util.intToStringMaxRadix(0);
        androidx.media3.common.util.Util.intToStringMaxRadix(1);
        androidx.media3.common.util.Util.intToStringMaxRadix(3);
    }

    public VideoSize3(int width, int height) {
        this(width, height, 1f);
    }

    public VideoSize3(int i, int i5, float f) {
        this.width = i;
        this.height = i5;
        this.pixelRatio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSize3)) {
            return false;
        }
        VideoSize3 videoSize3 = (VideoSize3) obj;
        // All three fields must match; the ratio is compared with float ==.
        if (this.width == videoSize3.width && this.height == videoSize3.height && this.pixelRatio == videoSize3.pixelRatio) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give ((217 + 2) * 31 + 3) * 31 = 210552, then the raw bits
        // of the ratio are added.
        return Float.floatToRawIntBits(this.pixelRatio) + ((((217 + this.width) * 31) + this.height) * 31);
    }
}
