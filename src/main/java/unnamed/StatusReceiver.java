/*
 * Turns system broadcasts into new status bar states on the connectivity monitor. Each recognised
 * action builds a state from the monitor's current one, changing only the fields that action
 * affects, and publishes it. Actions it does not recognise publish nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The status monitor's broadcasts: the clock, battery, airplane mode, ringer mode and tethering
 * each update the status bar state.
 */
public final class StatusReceiver extends BroadcastReceiver {
    public final ConnectivityStateMonitor monitor;
    public final int kind;

    public StatusReceiver(ConnectivityStateMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without an action cannot be matched, so it returns before reading or
        // publishing any state.
        if (action == null) {
            return;
        }
        // The state is read once here, and every branch derives its new state from this same
        // snapshot.
        StatusBarState current = monitor.state;
        switch (action) {
            case "android.intent.action.TIME_TICK":
            case "android.intent.action.TIME_SET":
            case "android.intent.action.TIMEZONE_CHANGED":
                // The clock moved: only the time changes (mask 510 keeps every other field).
                monitor.publish(StatusBarState.copy(current, System.currentTimeMillis(), 0, false, false, false, false, false, false, null, 510));
                break;
            case "android.intent.action.BATTERY_CHANGED":
                monitor.publish(ConnectivityStateMonitor.updateBattery(current, intent));
                break;
            case "android.intent.action.AIRPLANE_MODE":
                // Airplane mode re-reads the network fields but passes the current hotspot value,
                // so the hotspot flag is left as it was.
                monitor.publish(monitor.updateNetwork(current, current.hotspot));
                break;
            case "android.media.RINGER_MODE_CHANGED":
                // Mask 255 sets bits 1 to 128, which keeps every field except the ringer (bit
                // 256). The zeros and falses are therefore ignored, and only the ringer mode
                // changes.
                monitor.publish(StatusBarState.copy(current, 0L, 0, false, false, false, false, false, false, monitor.getRingerState(), 255));
                break;
            case "android.net.conn.TETHER_STATE_CHANGED":
                // A tethering change re-reads the network state with the hotspot flag taken from
                // the broadcast's extras.
                monitor.publish(monitor.updateNetwork(current, ConnectivityStateMonitor.hasUntrackedTether(intent)));
                break;
            default:
                break;
        }
    }
}
