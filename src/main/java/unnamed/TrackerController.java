package unnamed;

import android.os.Build;

/**
 * The constraints read straight from one tracker, by kind: 0 charging, 1 battery not low,
 * 2 network connected, 3 unmetered network, 4 storage not low.
 */
public final class TrackerController extends BaseConstraintController {
    public final int kind;

    public TrackerController(StateTracker tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public boolean hasConstraint(WorkSpecInfo workSpec) {
        switch (kind) {
            case 0: return workSpec.constraints.requiresCharging;
            case 1: return workSpec.constraints.requiresBatteryNotLow;
            case 2: return workSpec.constraints.networkType == 2;
            case 3: return workSpec.constraints.networkType == 3;
            default: return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object value) {
        switch (kind) {
            case 2: {
                NetworkState state = (NetworkState) value;
                // From API 26 a connection only counts once the network is validated.
                return Build.VERSION.SDK_INT >= 26 ? !(state.isConnected && state.isValidated) : !state.isConnected;
            }
            case 3: {
                NetworkState state = (NetworkState) value;
                return !state.isConnected || state.isMetered;
            }
            default:
                return !(Boolean) value;
        }
    }
}
