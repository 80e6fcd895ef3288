package unnamed;

import java.util.Objects;

/**
 * What the custom status bar shows: the time, the battery and the phone's switches. The status
 * monitor builds it and hands on a new one whenever something changes.
 */
public final class StatusBarState {
    public final long timeMillis;
    public final int batteryPercent;
    public final boolean charging;
    public final boolean airplaneMode;
    public final boolean wifi;
    public final boolean cellular;
    public final boolean mobileData;
    public final boolean hotspot;
    public final RingerMode ringerMode;

    public StatusBarState(long timeMillis, int batteryPercent, boolean charging, boolean airplaneMode, boolean wifi,
            boolean cellular, boolean mobileData, boolean hotspot, RingerMode ringerMode) {
        this.timeMillis = timeMillis;
        this.batteryPercent = batteryPercent;
        this.charging = charging;
        this.airplaneMode = airplaneMode;
        this.wifi = wifi;
        this.cellular = cellular;
        this.mobileData = mobileData;
        this.hotspot = hotspot;
        this.ringerMode = ringerMode;
    }

    /**
     * A first state: the ringer as given unless bit 256 of mask is set (then normal), the time
     * now, no battery reading and every switch off.
     */
    public StatusBarState(RingerMode ringerMode, int mask) {
        this(System.currentTimeMillis(), 0, false, false, false, false, false, false,
                (mask & 256) != 0 ? RingerMode.NORMAL : ringerMode);
    }

    /** A copy of state with the given values, except those whose bit is set in mask. */
    public static StatusBarState copy(StatusBarState state, long timeMillis, int batteryPercent, boolean charging,
            boolean airplaneMode, boolean wifi, boolean cellular, boolean mobileData, boolean hotspot,
            RingerMode ringerMode, int mask) {
        return new StatusBarState(
                (mask & 1) != 0 ? state.timeMillis : timeMillis,
                (mask & 2) != 0 ? state.batteryPercent : batteryPercent,
                (mask & 4) != 0 ? state.charging : charging,
                (mask & 8) != 0 ? state.airplaneMode : airplaneMode,
                (mask & 16) != 0 ? state.wifi : wifi,
                (mask & 32) != 0 ? state.cellular : cellular,
                (mask & 64) != 0 ? state.mobileData : mobileData,
                (mask & 128) != 0 ? state.hotspot : hotspot,
                (mask & 256) != 0 ? state.ringerMode : ringerMode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusBarState)) return false;
        StatusBarState o = (StatusBarState) other;
        return timeMillis == o.timeMillis && batteryPercent == o.batteryPercent && charging == o.charging
                && airplaneMode == o.airplaneMode && wifi == o.wifi && cellular == o.cellular
                && mobileData == o.mobileData && hotspot == o.hotspot && ringerMode == o.ringerMode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeMillis, batteryPercent, charging, airplaneMode, wifi, cellular, mobileData, hotspot,
                ringerMode);
    }
}
