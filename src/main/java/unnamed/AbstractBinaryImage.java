package unnamed;

/**
 * Base of a loaded binary image's record in a crash report (BinaryImage).
 */
public abstract class AbstractBinaryImage {
}
