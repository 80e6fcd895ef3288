/*
 * Coroutine continuation that stores the resumed value, marks the label and calls the owner's
 * similarSearch again, passing null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ImageSearchViewModel owner;
    public Object result;
    public int label;

    public DelegatingContinuation(ImageSearchViewModel imageSearchViewModel, Continuation continuation) {
        super(continuation);
        this.owner = imageSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call re-enters, following the Kotlin
        // continuation convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.similarSearch(null, null, null, this);
    }
}
