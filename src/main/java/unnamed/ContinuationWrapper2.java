/*
 * Holds the coroutine state for a suspending waitForFlagsClear call on DiyControllerThemeHelper.
 * When the call resumes, it stores the result, marks the label and calls the method again with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DiyControllerThemeHelper owner;

    public ContinuationWrapper2(DiyControllerThemeHelper diyControllerThemeHelper, Continuation continuation) {
        super(continuation);
        this.owner = diyControllerThemeHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets the re-entered method tell a resumption apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForFlagsClear(this);
    }
}
