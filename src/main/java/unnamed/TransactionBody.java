package unnamed;

import com.moloco.sdk.acm.db.MetricsDb_Impl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The body a database runs on its transaction thread (DispatchRunnable2 kind 3): it runs the
 * transaction block there and hands the block's result, or its failure, to the continuation that
 * waits for the transaction.
 */
public final class TransactionBody implements Function2<Object, Object, Object> {
    public final MetricsDb_Impl database;
    public final CancellableContinuation continuation;
    public final Function2 block;
    public final int kind;

    public TransactionBody(MetricsDb_Impl database, CancellableContinuation continuation, Function2 block, Object unused, int kind) {
        this.database = database;
        this.continuation = continuation;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        Object result;
        try {
            // The caller is blocked on this thread already, so the block runs nested on it.
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
