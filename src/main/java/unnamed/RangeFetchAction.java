package unnamed;

import kotlin.coroutines.Continuation;

/** The timeout plugin's send handler, with the request, connect and socket timeouts it applies. */
public final class RangeFetchAction {
    public final Long requestTimeoutMillis;
    public final Long connectTimeoutMillis;
    public final Long socketTimeoutMillis;
    public final Continuation continuation;

    public RangeFetchAction(Long requestTimeoutMillis, Long connectTimeoutMillis, Long socketTimeoutMillis, Continuation continuation) {
        this.requestTimeoutMillis = requestTimeoutMillis;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.socketTimeoutMillis = socketTimeoutMillis;
        this.continuation = continuation;
    }
}
