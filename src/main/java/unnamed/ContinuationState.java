package unnamed;

public final class ContinuationState extends Continuation2 {
    public int label;
    public Object result;
    public final InstallControlFragment outer;

    public ContinuationState(InstallControlFragment fragment, Continuation2 completion) {
        super(completion);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before isStorageReady is re-entered with this state.
        this.label |= Integer.MIN_VALUE;
        return InstallControlFragment.isStorageReady(this.outer, this);
    }
}
