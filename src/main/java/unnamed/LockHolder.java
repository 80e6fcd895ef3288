package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock that remembers who holds it. CancelHandler clears the owner of a cancelled waiter's lock
 * and then releases the lock.
 */
public class LockHolder {
    public static final AtomicReferenceFieldUpdater<LockHolder, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockHolder.class, Object.class, "owner");

    public volatile Object owner;
    private final Semaphore permits = new Semaphore(1);

    /** Gives the lock back; a non-null owner must be the one that holds it. */
    public void release(Object owner) {
        if (owner != null && !OWNER.compareAndSet(this, owner, null)) {
            throw new IllegalStateException("This lock is not held by " + owner);
        }
        permits.release();
    }
}
