package unnamed;

/** The click tracker's settings (ClickTracker.config); the absent ad SDK sets none. */
public final class TrackerConfig {
}
