package unnamed;

import java.util.concurrent.CompletableFuture;

/** The future of a callable run on an executor: completed with its result or failed with its error. */
public final class CallableFuture<V> extends CompletableFuture<V> {
    public boolean fail(Throwable error) {
        return completeExceptionally(error);
    }
}
