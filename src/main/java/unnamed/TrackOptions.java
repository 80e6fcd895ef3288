package unnamed;

/** The options a list-built SessionConfig is made with; copies share them. */
public final class TrackOptions {
}
