package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the hand-written suspend lambda bodies. Kotlin's SuspendLambda is internal to the
 * Kotlin library, so Kotlin classes extend it through this public Java class. A Kotlin subclass
 * overrides invokeSuspend(Result) and passes result.getOrThrow() on to its own body.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
