package unnamed;

import java.net.URL;

/**
 * What an upload to the telemetry backend answered: the HTTP status, the Location of a redirect
 * (null otherwise) and how long the server asks to wait before the next request.
 */
public final class HttpResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
