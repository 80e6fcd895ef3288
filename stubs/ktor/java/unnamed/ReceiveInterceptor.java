// A stand-in for a Ktor HTTP client internal, not the real library: an interceptor holding the plugin that
// transforms received bodies; no response passes through here.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReceiveInterceptor {
    public final Object plugin;
    public final int kind;

    public ReceiveInterceptor(Object plugin, Continuation continuation, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }
}
