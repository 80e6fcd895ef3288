package unnamed;

import java.nio.ByteBuffer;

/**
 * A stand-in for the frame loader of Glide's WebP decoder integration, not the real library: it
 * holds the encoded WebP image whose bytes the frames come from.
 */
public final class WebpFrames {
    public final Image webpImage;

    public WebpFrames(ByteBuffer data) {
        this.webpImage = new Image(data);
    }

    public static final class Image {
        public final ByteBuffer data;

        public Image(ByteBuffer data) {
            this.data = data;
        }
    }
}
