package unnamed;

/** Set on the ad manager by a host that wants ad request results logged. */
public interface AnalyticsTracker {
}
