/*
 * Frame for a suspended saveIconPacks call on the fragment; on resumption it re-enters that method
 * with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IconPackDiyFragment outer;

    public SuspendContinuation(IconPackDiyFragment outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value before re-entry so saveIconPacks can read it from this frame.
        this.result = object;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveIconPacks(null, this);
    }
}
