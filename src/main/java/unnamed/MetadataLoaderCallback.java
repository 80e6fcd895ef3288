package unnamed;

/** Hears how loading the emoji metadata ended: the loaded metadata, or the error. */
public interface MetadataLoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
