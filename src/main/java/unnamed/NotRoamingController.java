/*
 * Decides, from the current NetworkState, whether work that asks for a not-roaming network has to
 * wait.
 */
package unnamed;

import android.os.Build;

/** Work that must not run while roaming. Before API 24 only the connection is checked. */
public final class NotRoamingController extends BaseConstraintController {
    public static final String TAG = WorkLogger.tagged("NetworkNotRoamingCtrlr");

    public NotRoamingController(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpecInfo workSpec) {
        // Only work specs whose network type is 4 fall under this controller.
        return workSpec.constraints.networkType == 4;
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        // Constrained means the work waits. Below API 24 only a missing connection blocks it. From
        // 24 on, a connected but roaming network blocks it too.
        if (Build.VERSION.SDK_INT < 24) {
            WorkLogger.get().debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected;
        }
        return !state.isConnected || !state.isNotRoaming;
    }
}
