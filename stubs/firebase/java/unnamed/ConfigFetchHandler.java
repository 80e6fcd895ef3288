// A stand-in for Firebase Remote Config's fetch handler, not the real library. The fields are
// typed Object as the callers cast them.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public final Object metadata;
    public final Object customHeaders = new HashMap<String, String>();
    public final Object installations;
    public final Object executor;

    public ConfigFetchHandler(Context context, ConfigMetadataStore metadata, Executor executor) {
        this.metadata = metadata;
        this.installations = new InstallationsSource(context);
        this.executor = executor;
    }
}
