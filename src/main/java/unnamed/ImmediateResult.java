package unnamed;

import kotlin.coroutines.Continuation;

public final class ImmediateResult extends SuspendTarget implements AwaitableResult {
    /**
     * It is created with no parent, so no enclosing job's cancellation reaches it.
     */
    public ImmediateResult() {
        super(true);
        this.attachParent(null);
    }

    @Override
    public final Object await(final Continuation continuation) {
        return this.awaitResult(continuation);
    }
}
