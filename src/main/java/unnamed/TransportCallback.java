package unnamed;

import android.util.Log;

/**
 * Told when a transport event was scheduled (kind 3: a session event); a failure is logged.
 */
public final class TransportCallback {
    public final int kind;

    public TransportCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.e("EventGDTLogger", "Failed to send the event", error);
        }
    }
}
