package unnamed;

/** The status code of an HTTP response and the URL it finally came from (a java.net.URL). */
public final class HttpResult {
    public final int statusCode;
    public final Object url;

    public HttpResult(int statusCode, Object url) {
        this.statusCode = statusCode;
        this.url = url;
    }
}
