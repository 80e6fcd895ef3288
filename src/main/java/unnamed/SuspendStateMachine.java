/*
 * Continuation for a suspend-function state machine that records the resume result, sets the sign
 * bit of its label and re-enters the function. With an owner, it uses lastResult and stateFlags
 * and calls resumeStateMachine; without one, it uses result and label and calls
 * ChannelTransfer.transfer with null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {

    public SuspendFunctionOwner parent;
    public Object lastResult;
    public int stateFlags;


    public DataSink sink;
    public ChannelSource firstState;
    public ChannelTarget secondState;
    public TransferState thirdState;
    public Object result;
    public int label;

    public final SuspendFunctionOwner owner;
    public SuspendStateMachine(SuspendFunctionOwner owner2, Continuation continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (owner == null) {
            this.result = result;
            // The sign bit marks this call as a resumption, so the re-entered function continues
            // instead of starting over.
            this.label |= Integer.MIN_VALUE;
            return ChannelTransfer.transfer(null, null, null, this);
        }
        this.lastResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.resumeStateMachine(this);
    }
}
