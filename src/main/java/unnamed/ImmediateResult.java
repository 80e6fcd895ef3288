/*
 * A job that starts active and has no parent, because the constructor passes true to JobSupport
 * and null to initParentJob; await hands the caller's continuation straight to awaitInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobSupport;

public final class ImmediateResult extends JobSupport implements AwaitableResult {
    public ImmediateResult() {
        super(true);
        this.initParentJob(null);
    }

    @Override
    public final Object await(final Continuation continuation) {
        return this.awaitInternal(continuation);
    }
}
