/*
 * Resumption state for ThemeDownloadFragment.reloadLocalThemes: when resumed it stores the result,
 * flags label with the sign bit, and calls reloadLocalThemes again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendDelegateContinuation extends ContinuationImpl {
    public final ThemeDownloadFragment owner;
    public Object result;
    public int label;

    public SuspendDelegateContinuation(ThemeDownloadFragment themeDownloadFragment, Continuation suspendLambda) {
        super(suspendLambda);
        this.owner = themeDownloadFragment;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On re-entry the first argument is null, and this continuation is passed in place of the
        // caller's.
        return this.owner.reloadLocalThemes(null, this);
    }
}
