/*
 * Continuation state object for the owner's suspending loadDownloadFiles call. When it resumes, it
 * stores the result and calls loadDownloadFiles again with itself, passing null as the first
 * argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final DownloadControlFragment2 owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(DownloadControlFragment2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption
        this.label |= 0x80000000;
        return this.owner.loadDownloadFiles(null, this);
    }
}
