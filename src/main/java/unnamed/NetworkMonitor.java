package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import java.lang.ref.WeakReference;

/** Follows the device's network type for a session it does not keep alive; DispatchRunnable3 case 17 applies a change to the session while it still exists. */
public final class NetworkMonitor {
    public final WeakReference<NetworkSession> sessionRef;
    public final NetworkTypeObserver networkTypeTracker;

    public NetworkMonitor(NetworkSession session, NetworkTypeObserver networkTypeTracker) {
        this.sessionRef = new WeakReference<>(session);
        this.networkTypeTracker = networkTypeTracker;
    }
}
