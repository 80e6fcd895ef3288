/*
 * Implements the ComposeUtils hooks for a PendingFuture and its WaiterNode and ListenerNode chains
 * using the future's monitor. Each check method is a compare-and-set: it replaces the waiters,
 * value or listeners field only if it still holds the expected reference, and reports whether it
 * did. onThreadBound and onMerge are plain field writes with no lock.
 */
package unnamed;

public final class ComposeUtilsImpl extends ComposeUtils {
    @Override
    public final void onThreadBound(WaiterNode k1Var, Thread thread) {
        k1Var.thread = thread;
    }

    @Override
    public final void onMerge(WaiterNode k1Var, WaiterNode k1Var2) {
        k1Var.next = k1Var2;
    }

    @Override
    public final boolean checkRecord(PendingFuture m1Var, WaiterNode k1Var, WaiterNode k1Var2) {
        boolean z;
        // Holding the future's lock makes the comparison and the write a single step for threads
        // that also lock it. The comparison is by identity, so an equal but distinct object fails
        // and the field is left unchanged.
        synchronized (m1Var) {
            if (m1Var.waiters != k1Var) {
                z = false;
            } else {
                m1Var.waiters = k1Var2;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean checkPair(PendingFuture m1Var, Object obj, Object obj2) {
        boolean z;
        synchronized (m1Var) {
            if (m1Var.value != obj) {
                z = false;
            } else {
                m1Var.value = obj2;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean checkTriple(PendingFuture m1Var, ListenerNode v0Var, ListenerNode v0Var2) {
        boolean z;
        synchronized (m1Var) {
            if (m1Var.listeners != v0Var) {
                z = false;
            } else {
                m1Var.listeners = v0Var2;
                z = true;
            }
        }
        return z;
    }

    /**
     * ComposeUtils also declares the metadata decoder's hook; this lock-based helper has no decoder
     * role, so a call fails as an unimplemented abstract method does.
     */
    @Override
    public final Metadata2 decodeWith(TimestampedBuffer input, java.nio.ByteBuffer buffer) {
        // The throw happens on every call, whatever the arguments.
        throw new AbstractMethodError("decodeWith");
    }
}
