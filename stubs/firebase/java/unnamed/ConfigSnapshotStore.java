// A stand-in for Firebase Remote Config's config cache, not the real library: one snapshot held
// in memory.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigSnapshotStore {
    ConfigSnapshot snapshot;

    public synchronized ConfigSnapshot get() {
        return snapshot;
    }

    public synchronized Task<ConfigSnapshot> load() {
        return Tasks.forResult(snapshot);
    }

    public synchronized Task<ConfigSnapshot> put(ConfigSnapshot value) {
        snapshot = value;
        return Tasks.forResult(value);
    }
}
