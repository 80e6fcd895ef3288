package unnamed;

/** Turns fetched image data into an image; a request may name the one to use. */
public interface Decoder {
}
