package unnamed;

/** An HTTP source with the user agent, timeouts and headers of the factory that made it. */
public final class HttpStreamSource implements StreamSource {
    public final String userAgent;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final RequestHeaders headers;

    public HttpStreamSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, RequestHeaders headers) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.headers = headers;
    }
}
