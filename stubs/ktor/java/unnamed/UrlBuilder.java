// A stand-in for a Ktor HTTP client internal, not the real library: the URL of a request being built.
package unnamed;

public final class UrlBuilder {
    public String url = "";

    /** Settles the URL before it is read; the stand-in keeps it as plain text, so it always is. */
    public void ensureReady() {
    }
}
