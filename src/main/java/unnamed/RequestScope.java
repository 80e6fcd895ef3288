package unnamed;

/**
 * The scope a scoped ad request is made in (ScopedRequestImpl); the request only takes it.
 */
public final class RequestScope {
}
