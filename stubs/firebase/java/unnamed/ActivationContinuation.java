// A stand-in for Firebase Remote Config's step after a config is made active, not the real
// library: it reports whether the put went through.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ActivationContinuation implements Continuation<ConfigSnapshot, Boolean> {
    public final RemoteConfigClient client;

    public ActivationContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Boolean then(Task<ConfigSnapshot> task) {
        return task.isSuccessful();
    }
}
