/*
 * Node of a doubly linked list whose next and prev links are read and written through atomic field
 * updaters, with no locks. Removal walks back past removed predecessors and forward past removed
 * successors. It then uses compare-and-set on the successor's prev link to join the two live
 * neighbours, and retries when either neighbour turns out to be removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater nextUpdater;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * A new node's prev points at the given head, and its next starts null.
     */
    public LockFreeNode(LockFreeHead head) {
        this._prev$volatile = head;
    }

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LockFreeNode getNext() {
        Object next = nextUpdater.get(this);
        // The CLOSED marker is returned as null, the same as having no successor.
        if (next == NodeMarkers.CLOSED) {
            return null;
        }
        return (LockFreeNode) next;
    }

    public abstract boolean isRemoved();

    static {
        Class cls = LockFreeNode.class;
        nextUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "_next$volatile");
        prevUpdater = AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "_prev$volatile");
    }

    // Unlinks this node by joining its nearest live neighbours, retrying while they change.
    public final void remove() {
        // A node with no successor, or with a CLOSED one, is left linked.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {

            AtomicReferenceFieldUpdater prevField = prevUpdater;

            LockFreeNode prev = (LockFreeNode) prevField.get(this);
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) prevField.get(prev);
            }

            LockFreeNode next = getNext();
            next.getClass();
            while (next.isRemoved()) {
                LockFreeNode nextNode = next.getNext();
                if (nextNode == null) {
                    break;
                }
                next = nextNode;
            }
            while (true) {
                Object oldPrev = prevField.get(next);
                // A successor whose prev is already null keeps it null rather than gaining a
                // predecessor.
                LockFreeNode newPrev = oldPrev == null ? null : prev;
                // When the CAS fails but the prev link still holds oldPrev, the CAS is tried
                // again. If the link has changed, the outer loop rereads it.
                do {
                    if (prevField.compareAndSet(next, oldPrev, newPrev)) {
                        if (prev != null) {
                            nextUpdater.set(prev, next);
                        }
                        // Even after a successful splice, the whole removal restarts when the
                        // successor was removed meanwhile and still has a successor, or when the
                        // predecessor was removed. The join is then redone around those nodes.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevField.get(next) == oldPrev);
            }
        }
    }
}
