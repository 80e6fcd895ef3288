package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

/**
 * Before Android 12: pushes each service-state change to the status monitor, which rebuilds its
 * state on its handler (as ServiceStateCallback does from Android 12 on).
 */
public final class PhoneListenerImpl extends PhoneStateListener {
    public final ConnectivityStateMonitor owner;

    public PhoneListenerImpl(ConnectivityStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        owner.serviceState = serviceState;
        owner.handler.post(new TaskRunnable2(3, owner, new StateUpdater(owner, 0)));
    }
}
