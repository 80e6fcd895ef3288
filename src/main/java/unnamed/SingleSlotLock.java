package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

/**
 * A lock slot that can be held by only one request at a time.
 */
public final class SingleSlotLock extends AbstractLock {
    public final AtomicReference owner = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(LockRequest lockRequest) {
        AtomicReference owner = this.owner;
        if (owner.get() != null) {
            return false;
        }
        // Stores a shared marker, not the request, so ownership is not tied to a particular
        // request.
        return owner.compareAndSet(null, SlotMarkers.TAKEN);
    }

    @Override
    public final Continuation[] release(LockRequest lockRequest) {
        owner.set(null);
        return ContextLookup.EMPTY_CONTINUATIONS;
    }
}
