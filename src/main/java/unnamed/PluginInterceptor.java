package unnamed;

import kotlin.coroutines.Continuation;

/** A send interceptor (kind 2) that runs a plugin's handler for the client it was installed on. */
public final class PluginInterceptor {
    public final PluginHandler handler;
    public final PlayerEngine client;
    public final Continuation continuation;
    public final int kind;

    public PluginInterceptor(PluginHandler handler, PlayerEngine client, Continuation continuation, int kind) {
        this.handler = handler;
        this.client = client;
        this.continuation = continuation;
        this.kind = kind;
    }
}
