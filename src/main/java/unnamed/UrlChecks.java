package unnamed;

/** Tells the kinds of download URL apart. */
public final class UrlChecks {
    private UrlChecks() {
    }

    /** Whether the URL names a file on a local file server (the fetchlocal scheme). */
    public static boolean isFileServerUrl(String url) {
        return url != null && url.startsWith("fetchlocal://");
    }
}
