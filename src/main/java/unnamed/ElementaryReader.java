package unnamed;

/** Reads the samples of one elementary stream (H.264, AAC ...) out of its PES packets. */
public interface ElementaryReader {
}
