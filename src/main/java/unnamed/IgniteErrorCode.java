package unnamed;

/** What went wrong with Ignite. */
public enum IgniteErrorCode {
    IGNITE_SERVICE_UNAVAILABLE
}
