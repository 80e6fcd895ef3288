package unnamed;

/**
 * Where the requests a RequestTracker follows come from (RequestQueueState).
 */
public interface RequestSource {
}
