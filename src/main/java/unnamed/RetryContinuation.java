package unnamed;

public final class RetryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final RetryDelayer delayer;

    public RetryContinuation(RetryDelayer delayer, Continuation2 completion) {
        super(completion);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks that waitOne is resuming this continuation rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return delayer.waitOne(0L, this);
    }
}
