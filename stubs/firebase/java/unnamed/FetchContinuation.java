// A stand-in for Firebase Remote Config's fetch step, not the real library. There is no config
// server in this build, so a fetch fails the way the library fails when it cannot reach one.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public final class FetchContinuation implements Continuation<String, Task<Object>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchInterval;
    public final Map headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchInterval, Map headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<String> idTask) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        return Tasks.forException(new IOException("The client had an error while calling the backend: no config server"));
    }
}
