package unnamed;

/**
 * The headers of an HTTP request or response, by name (a retry policy reads Retry-After from the
 * response's).
 */
public interface HeaderMap {
    /** The first value of the named header, or null when there is none. */
    String get(String name);
}
