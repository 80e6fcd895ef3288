package unnamed;

/**
 * The link a table invalidation tracker keeps to the invalidation service shared by the app's
 * processes, while it is connected (Room's multi-instance invalidation).
 */
public final class MultiInstanceClient {
}
