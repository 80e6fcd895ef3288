package unnamed;

/**
 * Continuation for a suspend function of owner.
 */
public final class SuspendStateMachine extends Continuation2 {

    public SuspendFunctionOwner parent;
    public Object lastResult;
    public int stateFlags;


    public final SuspendFunctionOwner owner;
    public SuspendStateMachine(SuspendFunctionOwner owner2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // Sets the sign bit and leaves the lower bits unchanged, then re-enters the owner's state
        // machine with this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.resumeStateMachine(this);
    }
}
