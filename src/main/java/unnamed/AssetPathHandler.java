/*
 * Holds a path prefix, its PathHandler and a fixed authority, and accepts only a path that both
 * starts and ends with '/', such as "/assets/".
 */
package unnamed;

public final class AssetPathHandler {
    public final String authority;
    public final String path;
    public final PathHandler handler;

    public AssetPathHandler(String path, PathHandler handler) {
        // An empty path fails this check and goes straight to the start-slash error below.
        if (!path.isEmpty() && path.charAt(0) == '/') {
            if (!path.endsWith("/")) {
                ErrorReporter.report("Path should end with a slash '/'");
                throw null;
            }
            this.authority = "appassets.androidplatform.net";
            this.path = path;
            this.handler = handler;
            return;
        }
        ErrorReporter.report("Path should start with a slash '/'.");
        throw null;
    }
}
