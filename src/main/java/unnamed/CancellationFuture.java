package unnamed;

/**
 * Completed with null once a CompleterHolder's future is done with: cancelled, or dropped without
 * a result.
 */
public final class CancellationFuture extends ResolvableFutureBase {
}
