// A stand-in for a Ktor HTTP client internal, not the real library: the URL of a request being built.
package unnamed;

public final class UrlBuilder {
    public String url = "";
}
