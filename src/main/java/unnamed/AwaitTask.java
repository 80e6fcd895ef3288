package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Deferred;

/**
 * The block that waits for the deferred and answers its value; run as a coroutine block
 * (a scope and the continuation), so it suspends until the deferred completes.
 */
public final class AwaitTask implements Function2<Object, Object, Object> {
    private final Deferred deferred;
    private final int kind;

    public AwaitTask(Deferred deferred, Continuation continuation, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
