/*
 * Holds the suspend state for InstallControlFragment.isStorageReady. On resume it stores the
 * result, sets the top bit of label, and re-enters that method with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public Object result;
    public final InstallControlFragment outer;

    public ContinuationState(InstallControlFragment fragment, Continuation completion) {
        super(completion);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return InstallControlFragment.isStorageReady(this.outer, this);
    }
}
