// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the global snapshot state: its lock and the
// observers told about applied changes. There are no snapshots to advance here.
package unnamed;

import java.util.Collections;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    /** A List of the registered apply observers. */
    public static Object applyObservers = Collections.emptyList();

    private SnapshotRegistry() {
    }

    public static void advanceGlobal(Object action) {
    }
}
