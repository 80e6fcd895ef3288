/*
 * A two-argument suspend lambda whose body is one call: invoke makes a fresh copy through create,
 * bound to the given completion, and runs that copy, so each launch has its own state; mode is
 * only carried along.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reloads a ContentViewModel's content in its scope after a load error (AdLoadListener2 mode 0
 * launches mode 1).
 */
public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentViewModel model;
    public final int mode;

    public RetryCoroutine(ContentViewModel model, Continuation continuation, int mode) {
        super(2, continuation);
        this.model = model;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RetryCoroutine(model, completion, mode);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in result before reloading; the body never suspends, so it
        // returns Unit at once.
        Intrinsics.throwOnFailure(result);
        model.reload();
        return Unit.INSTANCE;
    }
}
