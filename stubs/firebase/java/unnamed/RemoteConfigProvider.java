// A stand-in for Firebase Remote Config's component, not the real library: one client per app.
package unnamed;

import android.content.Context;

public class RemoteConfigProvider {
    final Context context;
    RemoteConfigClient remoteConfig;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigClient getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigClient(context);
        }
        return remoteConfig;
    }
}
