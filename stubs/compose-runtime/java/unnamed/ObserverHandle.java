// A stand-in for a Jetpack Compose runtime internal (the recomposer and its snapshot registry), not
// the real library: the registration of an apply observer; dispose
// removes it again.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ObserverHandle {
    public final Object observer;
    public final int kind;

    public ObserverHandle(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    public void dispose() {
        synchronized (SnapshotRegistry.lock) {
            List<Object> remaining = new ArrayList<>((Collection<?>) SnapshotRegistry.applyObservers);
            remaining.remove(observer);
            SnapshotRegistry.applyObservers = remaining;
        }
    }
}
