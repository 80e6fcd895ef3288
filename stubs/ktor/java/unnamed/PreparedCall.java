// A stand-in for a Ktor HTTP client internal, not the real library: a built request ready to run. The client has no engine, so
// nothing is sent and every call answers 503 Service Unavailable.
package unnamed;

import kotlin.coroutines.Continuation;

public final class PreparedCall {
    public final RequestBuilder builder;
    public final WebClient client;

    public PreparedCall(RequestBuilder builder, WebClient client) {
        this.builder = builder;
        this.client = client;
    }

    public Object execute(Continuation<?> continuation) {
        return new CallResponse(StatusCode.SERVICE_UNAVAILABLE);
    }
}
