package unnamed;

/**
 * Follows the requests of one RequestSource (RequestQueueState).
 */
public final class RequestTracker {
    public final RequestSource source;

    public RequestTracker(RequestSource source) {
        this.source = source;
    }
}
