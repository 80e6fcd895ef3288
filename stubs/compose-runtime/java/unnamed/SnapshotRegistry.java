// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the global snapshot state: its lock and the
// observers told about applied changes. There are no snapshots to advance here.
package unnamed;

import java.util.Collections;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    /** A List of the registered apply observers. */
    public static Object applyObservers = Collections.emptyList();

    /** The global snapshot's record. */
    public static final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>(new StateRecord());

    private SnapshotRegistry() {
    }

    /** Applies the global snapshot's changes; with no snapshots there is nothing to apply. */
    public static void applyChanges() {
    }

    public static void advanceGlobal(Object action) {
    }
}
