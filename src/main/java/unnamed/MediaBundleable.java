package unnamed;

/** A media value that can be saved to and restored from a Bundle by its BUNDLER. */
public interface MediaBundleable {
}
