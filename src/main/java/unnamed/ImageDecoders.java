package unnamed;

/** The image decoder factory the player uses unless told otherwise. */
public final class ImageDecoders {
    public static final ImageDecoderFactory DEFAULT = new ImageDecoderFactory() {
    };

    private ImageDecoders() {
    }
}
