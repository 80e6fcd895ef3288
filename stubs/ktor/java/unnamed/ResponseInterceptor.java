// A stand-in for a Ktor HTTP client internal, not the real library: an interceptor holding what it validates
// responses with; no response passes through here.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResponseInterceptor {
    public final Object handler;
    public final int kind;

    public ResponseInterceptor(Object handler, Continuation continuation, int kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
