/*
 * Holds the four device-state trackers that are passed in, so each constraint check can read the
 * one it needs.
 */
package unnamed;

/** The device-state trackers the constraint checks share. */
public final class TrackerSet {
    public final StateTracker batteryChargingTracker;
    /**
     * The only tracker typed BatteryTracker rather than StateTracker.
     */
    public final BatteryTracker batteryNotLowTracker;
    public final StateTracker networkStateTracker;
    public final StateTracker storageNotLowTracker;

    public TrackerSet(StateTracker batteryChargingTracker, BatteryTracker batteryNotLowTracker,
            StateTracker networkStateTracker, StateTracker storageNotLowTracker) {
        this.batteryChargingTracker = batteryChargingTracker;
        this.batteryNotLowTracker = batteryNotLowTracker;
        this.networkStateTracker = networkStateTracker;
        this.storageNotLowTracker = storageNotLowTracker;
    }
}
