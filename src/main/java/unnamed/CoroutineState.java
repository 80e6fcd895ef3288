/*
 * Holds the suspended locals of ChainedFlow.run between resumptions; each resume stores the
 * incoming result and re-enters run with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationImpl {
    public int labelBits;
    public ValueCollector collector;
    public final ChainedFlow stateMachine;
    public Object savedResult;
    public ChainedFlow owner;
    public Object savedArg;

    public CoroutineState(ChainedFlow stateMachine, Continuation continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the label's sign bit before re-entering, the Kotlin convention that marks a resumed
        // call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.run(this);
    }
}
