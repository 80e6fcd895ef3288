package unnamed;

import kotlin.coroutines.Continuation;

/** A client plugin's handler (kind 6 or 7, by the plugin that registers it) bound to that plugin's install scope. */
public final class FetchAction {
    public final CoroutineScopeBox scope;
    public final Continuation continuation;
    public final int kind;

    public FetchAction(CoroutineScopeBox scope, Continuation continuation, int kind) {
        this.scope = scope;
        this.continuation = continuation;
        this.kind = kind;
    }
}
