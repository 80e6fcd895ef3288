package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the default network for the status monitor: every change rebuilds the state on the
 * monitor's handler. holder is the object's role elsewhere (a status holder it reports to).
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    public final Object monitor;
    public final int kind;
    public Object holder;

    public NetworkCallbackImpl(Object monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    private void changed() {
        ConnectivityStateMonitor owner = (ConnectivityStateMonitor) monitor;
        owner.handler.post(new TaskRunnable2(3, owner, new StateUpdater(owner, 0)));
    }

    @Override
    public void onAvailable(Network network) {
        changed();
    }

    @Override
    public void onLost(Network network) {
        changed();
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        changed();
    }
}
