package unnamed;

public final class CoroutineState extends Continuation2 {
    public int labelBits;
    public FlowSink collector;
    public final ChainedFlow stateMachine;
    public Object savedResult;
    public ChainedFlow owner;
    public Object savedArg;

    public CoroutineState(ChainedFlow stateMachine, Continuation2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit of labelBits tells run this is a resumption, so it continues from
        // savedResult instead of starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.run(this);
    }
}
