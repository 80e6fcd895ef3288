/*
 * Exposes a SettableResult as a ListenableResult by forwarding listener registration, cancellation
 * and waiting to it. The constructor creates the delegate before attaching a ResolverRunnable
 * built around this adapter to the supplied registrar, so the runnable can reach a non-null
 * delegate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements ListenableResult {
    public final SettableResult delegate;

    public ListenableFutureAdapter(CallbackRegistrar callbackRegistrar) {
        SettableResult settableResult = new SettableResult();
        this.delegate = settableResult;
        callbackRegistrar.attach(new ResolverRunnable(this, 15));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Checks the stored value for a CancellationMarker directly instead of asking the
        // delegate.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
