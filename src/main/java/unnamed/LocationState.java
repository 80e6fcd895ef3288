package unnamed;

/** The last computed day/night state: whether it is night, the sun times around now, and when to recompute. */
public final class LocationState {
    public boolean isNight;
    public long yesterdaySunset;
    public long todaySunrise;
    public long todaySunset;
    public long tomorrowSunrise;
    public long nextUpdate;
}
