/*
 * Runs a two-argument block as a resumable step. On the first resume it checks the incoming result
 * for failure and then calls block with completion and itself. On a second resume it rechecks and
 * returns the result it was given. Any later resume fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendInvoker extends RestrictedContinuationImpl {
    /**
     * 0 before the block runs, 1 while awaiting its resumption, 2 once finished.
     */
    public int label;
    public final Function2 block;
    public final Continuation completion;

    public SuspendInvoker(Function2 block, Continuation continuation, Continuation completion) {
        super(continuation);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                Intrinsics.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // Passing this as the continuation means a block that suspends later resumes this
                // object, which enters case 1.
                return block.invoke(completion, this);
            case 1:
                label = 2;
                Intrinsics.throwOnFailure(result);
                return result;
            default:
                CoroutineErrors.fail("This coroutine had already completed");
                return null;
        }
    }
}
