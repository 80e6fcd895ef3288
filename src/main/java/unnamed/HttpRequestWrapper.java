/*
 * A read-only request view built from a RequestSnapshot. The method, URL, headers and attributes
 * are taken once at construction, and the HttpRequestContract getters answer from those fields.
 * Only the coroutine context is looked up on the call scope each time it is asked for.
 */
package unnamed;

public final class HttpRequestWrapper implements HttpRequestContract {
    public final InstanceRegistry attributes;
    public final HeaderMap config;
    public final RequestUrl url;
    public final RequestMethod method;
    public final CallScope scope;

    public HttpRequestWrapper(CallScope call, RequestSnapshot data) {
        this.scope = call;
        this.method = data.method;
        this.url = data.url;
        this.config = data.headers;
        this.attributes = data.attributes;
    }

    @Override // unnamed.HttpRequestContract
    public final HeaderSource getHeaders() {
        return this.config;
    }

    @Override // unnamed.HttpRequestContract
    public final InstanceRegistry getAttributes() {
        return this.attributes;
    }

    /**
     * This value is not cached, so it follows the scope's current context.
     */
    @Override // unnamed.HttpRequestContract
    public final BitmapCache getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override // unnamed.HttpRequestContract
    public final RequestMethod getMethod() {
        return this.method;
    }

    @Override // unnamed.HttpRequestContract
    public final RequestUrl getUrl() {
        return this.url;
    }
}
