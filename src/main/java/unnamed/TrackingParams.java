package unnamed;

/** The values an event's tracking URLs are filled in with. */
public final class TrackingParams {
}
