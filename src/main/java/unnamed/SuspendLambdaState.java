/*
 * Continuation state for ResourceUnlockRepository.addStatusBar: resuming stores the result, sets
 * the label's sign bit and calls addStatusBar again with 0, null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl {
    public int labelBits;
    public int index;
    public Object result;
    public String name;
    public final ResourceUnlockRepository owner;

    public SuspendLambdaState(ResourceUnlockRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.addStatusBar(0, null, this);
    }
}
