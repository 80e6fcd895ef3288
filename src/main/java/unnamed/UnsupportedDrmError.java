package unnamed;

/** The cause of SessionProvider's error session: the format's DRM scheme is not supported. */
public final class UnsupportedDrmError extends Exception {
    public UnsupportedDrmError() {
        super("DRM scheme not supported");
    }
}
