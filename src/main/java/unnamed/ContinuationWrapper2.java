package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
    public int label;
    public Object result;
    public final DiyControllerThemeHelper owner;

    public ContinuationWrapper2(DiyControllerThemeHelper diyControllerThemeHelper, Continuation2 continuation) {
        super(continuation);
        this.owner = diyControllerThemeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells waitForFlagsClear that it is being resumed rather than
        // freshly called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForFlagsClear(this);
    }
}
