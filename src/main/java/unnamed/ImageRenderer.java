package unnamed;

/** The player's renderer of image tracks, decoding through the factory's decoders. */
public final class ImageRenderer implements MediaRenderer {
    public final ImageDecoderFactory decoderFactory;

    public ImageRenderer(ImageDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }
}
