package unnamed;

/** Rebuilds an object from the bundle its toBundle wrote. */
public interface BundleCreator {
    Bundleable fromBundle(android.os.Bundle bundle);
}
