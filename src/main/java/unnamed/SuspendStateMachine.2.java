package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {

    public DataSink sink;
    public ChannelSource firstState;
    public ChannelTarget secondState;
    public TransferState thirdState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumed call, so transfer picks up from the saved fields
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ChannelTransfer.transfer(null, null, null, this);
    }

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }
}
