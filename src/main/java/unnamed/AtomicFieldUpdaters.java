/*
 * Provides the ComposeUtils atomic operations through five field updaters supplied by the caller.
 * Three compare-and-set methods swap fields of a PendingFuture: checkPair uses the result updater,
 * checkRecord the prev updater for WaiterNode values, and checkTriple the state updater for
 * ListenerNode values. Two lazy setters fill a WaiterNode's thread and next links. Apart from
 * these updaters, instances hold no state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends ComposeUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater prevUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater prevUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.prevUpdater = prevUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override // unnamed.ComposeUtils
    public final boolean checkPair(PendingFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.resultUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override // unnamed.ComposeUtils
    public final boolean checkRecord(PendingFuture future, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.prevUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override // unnamed.ComposeUtils
    public final boolean checkTriple(PendingFuture future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    /**
     * ComposeUtils also declares the metadata decoder's hook; these updaters have no decoder role,
     * so a call fails as an unimplemented abstract method does.
     */
    @Override // unnamed.ComposeUtils
    public final Metadata2 decodeWith(TimestampedBuffer input, java.nio.ByteBuffer buffer) {
        throw new AbstractMethodError("decodeWith");
    }

    @Override // unnamed.ComposeUtils
    public final void onMerge(WaiterNode waiter, WaiterNode next) {
        // lazySet is an ordered write that other threads may see later than a volatile write; it
        // links this waiter to the next node.
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override // unnamed.ComposeUtils
    public final void onThreadBound(WaiterNode waiter, Thread thread) {
        // Stores the thread on the waiter node with the same ordered, lazily visible write as
        // onMerge.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
