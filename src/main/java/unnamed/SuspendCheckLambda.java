/*
 * Three-argument suspend lambda that checks whether its FlowScope's coroutine context holds an
 * element under ElementKey, and reports it if so.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendCheckLambda
        extends SuspendLambda
        implements ExceptionHandler {

    public FlowScope scope;

    public SuspendCheckLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object item, Object continuationArg) {
        FlowScope flowScope = (FlowScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        SuspendCheckLambda lambda = new SuspendCheckLambda(3, continuation);
        lambda.scope = flowScope;
        // invokeSuspend runs right here on the calling thread, and invoke returns null whatever it
        // finds; the item argument is never read.
        lambda.invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception when result is a failure value.
        Intrinsics.throwOnFailure(result);
        if (this.scope.context.get(ElementKey.INSTANCE) == null) {
            return null;
        }
        InternalUtil.reportElementPresent();
        return null;
    }
}
