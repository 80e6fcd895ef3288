/*
 * Holds the saved state of DiyControlFragment.unlockWithPreview while it is suspended. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls that method again with
 * this continuation and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation of DiyControlFragment.unlockWithPreview.
public final class UnlockWithPreviewContinuation extends ContinuationImpl {
    public Integer result;
    public int label;
    public String result$1;
    public Object result$2;
    public final DiyControlFragment this$0;

    public UnlockWithPreviewContinuation(DiyControlFragment diyControlFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = diyControlFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result$2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unlockWithPreview(null, this);
    }
}
