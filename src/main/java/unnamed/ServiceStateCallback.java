/*
 * Records each new ServiceState on the owning monitor and then posts a StateUpdater through the
 * monitor's handler, so the follow-up runs on that handler's thread after the field is already
 * set.
 */
package unnamed;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

public final class ServiceStateCallback extends TelephonyCallback implements TelephonyCallback.ServiceStateListener {
    public final ConnectivityStateMonitor owner;

    public ServiceStateCallback(ConnectivityStateMonitor connectivityStateMonitor) {
        this.owner = connectivityStateMonitor;
    }

    public final void onServiceStateChanged(ServiceState serviceState) {
        // getClass() throws NullPointerException on a null state before anything is stored.
        serviceState.getClass();
        ConnectivityStateMonitor connectivityStateMonitor = this.owner;
        connectivityStateMonitor.serviceState = serviceState;
        StateUpdater stateUpdater = new StateUpdater(connectivityStateMonitor, 0);
        connectivityStateMonitor.handler.post(new TaskRunnable2(3, connectivityStateMonitor, stateUpdater));
    }
}
