package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future a CompleterHolder hands out. Results go to delegate through the holder; the future
 * keeps the holder only weakly, so a holder nobody keeps is collected and fails the future.
 */
public final class CompleterFuture implements ListenableFuture<Object> {
    public final WeakReference<CompleterHolder> completerRef;
    public final ResolvableFutureBase delegate = new ResolvableFutureBase() {
        @Override
        protected String pendingToString() {
            CompleterHolder holder = completerRef.get();
            return holder == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + holder.tag + "]";
        }
    };

    public CompleterFuture(CompleterHolder holder) {
        this.completerRef = new WeakReference<>(holder);
    }

    /** A successful cancel lets the holder go and completes its cancellation future. */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        CompleterHolder holder = completerRef.get();
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled && holder != null) {
            holder.tag = null;
            holder.completer = null;
            CancellationFuture future = holder.future;
            if (future != null) {
                future.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
