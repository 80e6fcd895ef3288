// A stand-in for a Ktor HTTP internal, not the real library.
package unnamed;

/** A URL scheme and the port it uses when the URL names none. */
public final class UrlProtocol {
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final UrlProtocol HTTPS = new UrlProtocol("https", 443);

    public final String name;
    public final int defaultPort;

    public UrlProtocol(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
    }
}
