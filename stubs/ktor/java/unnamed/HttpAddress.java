// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

/** A built URL: its full text and its scheme. */
public final class HttpAddress {
    public final UrlProtocol scheme;
    public final String url;

    public HttpAddress(UrlProtocol scheme, String url) {
        this.scheme = scheme;
        this.url = url;
    }
}
