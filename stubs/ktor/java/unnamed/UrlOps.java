// A stand-in for a Ktor HTTP client internal, not the real library: URL helpers.
package unnamed;

public final class UrlOps {
    private UrlOps() {
    }

    /** Sets the builder's URL from text. */
    public static UrlBuilder takeFrom(UrlBuilder builder, String url) {
        builder.url = url;
        return builder;
    }
}
