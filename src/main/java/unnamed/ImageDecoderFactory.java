package unnamed;

/** Makes the decoders of image tracks. */
public interface ImageDecoderFactory {
}
