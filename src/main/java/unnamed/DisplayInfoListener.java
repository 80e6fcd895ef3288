/*
 * Listens for telephony display-info changes, a callback available from API 31, and turns each
 * override network type into 10 for types 3, 4 and 5, or 5 for all others. kind picks the receiver
 * of that value: 0 a NetworkTypeMonitor, 1 a NetworkTypeTracker, any other kind a
 * NetworkStateObserver.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    /**
     * Must match kind's receiver type, or the cast in the callback fails.
     */
    public final Object target;

    public DisplayInfoListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                if (overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5) {
                    z = true;
                }
                NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.target, z ? 10 : 5);
                return;
            case 1:
                int overrideNetworkType2 = telephonyDisplayInfo.getOverrideNetworkType();
                if (overrideNetworkType2 == 3 || overrideNetworkType2 == 4 || overrideNetworkType2 == 5) {
                    z = true;
                }
                NetworkTypeTracker tracker = (NetworkTypeTracker) this.target;
                int i = z ? 10 : 5;
                tracker.onNetworkTypeChanged(i);
                return;
            default:
                int overrideNetworkType3 = telephonyDisplayInfo.getOverrideNetworkType();
                NetworkStateObserver observer = (NetworkStateObserver) this.target;
                // Tests the opposite condition with the mapping swapped, so the result equals the
                // other branches: 3, 4 or 5 still give 10.
                if (overrideNetworkType3 != 3 && overrideNetworkType3 != 4 && overrideNetworkType3 != 5) {
                    z = true;
                }
                NetworkStateObserver.updateNetworkType(z ? 5 : 10, observer);
                return;
        }
    }
}
