// A stand-in for a Ktor HTTP client internal, not the real library: a request being built: method, URL, headers, body.
package unnamed;

public final class RequestBuilder {
    public final UrlBuilder url = new UrlBuilder();
    public final HeadersBuilder headers = new HeadersBuilder();
    public HttpVerbs method = HttpVerbs.GET;
    public Object body;
    public BodyTypeInfo bodyType;
    public long timeoutMillis;
    /** Per-request settings of the plugins (the timeout config under EngineCapabilities.KEY). */
    public final Attributes attributes = new Attributes();

    public void setMethod(HttpVerbs method) {
        this.method = method;
    }

    public void setBodyType(BodyTypeInfo bodyType) {
        this.bodyType = bodyType;
    }
}
