/*
 * Constraint controller for work that needs a metered network: hasConstraint selects such work,
 * and isConstrained reports whether the current network state holds it back.
 */
package unnamed;

import android.os.Build;

public final class NetworkMeteredController extends BaseConstraintController {
    public static final String TAG;

    static {
        TAG = WorkLogger.tagged("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpecInfo workSpec) {
        workSpec.getClass();
        // 5 is the metered network type
        return workSpec.constraints.networkType == 5;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        state.getClass();
        boolean connected = state.isConnected;
        // Before API 26 meteredness is not checked, so only a disconnected network holds work
        // back; from API 26 on, work waits unless the network is both connected and metered.
        if (Build.VERSION.SDK_INT < 26) {
            WorkLogger.get().log(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return connected ^ true;
        } else {
            return !connected || !state.isMetered;
        }
    }
}
