/*
 * Holds the suspended state of ImageSearchViewModel.getResourcesByCategory as a Kotlin coroutine
 * continuation. On resume, invokeSuspend stores the result, flags the label as resumed and calls
 * the method again with placeholder arguments, so execution continues from the saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStepContinuation extends ContinuationImpl {
    /**
     * tag and index stay in this object so that their values survive each suspension point.
     */
    public String tag;
    public int index;
    public Object result;
    public int labelState;
    public final ImageSearchViewModel owner;

    public SuspendStepContinuation(ImageSearchViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; with the resume bit set, the method works
        // from this continuation's saved state.
        return this.owner.getResourcesByCategory(null, 0, 0, 0, this);
    }
}
