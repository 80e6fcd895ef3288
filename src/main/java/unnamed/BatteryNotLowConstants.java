/*
 * Holds one log tag, built by WorkLogger.tagged from the tracker name.
 */
package unnamed;

public abstract class BatteryNotLowConstants {
    public static final String TAG = WorkLogger.tagged("BatteryNotLowTracker");
}
