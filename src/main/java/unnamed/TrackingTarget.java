package unnamed;

/** The ad whose event URLs a tracking call reports to. */
public final class TrackingTarget {
}
