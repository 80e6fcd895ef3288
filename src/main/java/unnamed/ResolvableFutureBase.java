/*
 * Implements a ListenableFuture that set, setException and cancel complete, all through complete.
 * Under one lock, complete marks the future done, records the outcome and takes the listener list.
 * It then runs those listeners on their executors after the lock is released. get waits on the
 * same lock until notifyAll wakes it, and result turns the outcome into the value, a
 * CancellationException or an ExecutionException. addListener runs a listener at once if the
 * future is already done.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that its holder completes by hand (the completer side of CompleterHolder): the first
 * set, setException or cancel wins, later ones return false. Listeners run once it is done.
 */
public class ResolvableFutureBase implements ListenableFuture<Object> {
    /**
     * Guards every field below and is also the monitor that get waits on and complete notifies.
     */
    private final Object lock = new Object();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    /**
     * Each element is {runnable, executor}; the list is replaced by null at completion, so only
     * addListener's not-done path appends to it.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored; cancelling only records the outcome, and it fails like
        // set once the future is done.
        return complete(null, null, true);
    }

    private boolean complete(Object value, Throwable failure, boolean cancel) {
        List<Object[]> pending;
        synchronized (lock) {
            if (done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancel;
            pending = listeners;
            // Dropping the list under the lock means no listener can be appended after it has been
            // taken, so each added listener runs exactly once.
            listeners = null;
            lock.notifyAll();
        }
        // Listeners run after the lock is released, so a listener that calls get, isDone or
        // toString on another thread is not blocked by this one.
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (lock) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        // Reached only when already done; the listener runs right away, outside the lock.
        executor.execute(listener);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                lock.wait();
            }
            return result();
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so a wakeup before completion only shortens the wait: with a
        // 100 ms timeout, a wakeup after 30 ms waits about 70 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                // A zero or negative timeout on a pending future throws TimeoutException at once,
                // without waiting.
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
            return result();
        }
    }

    private Object result() throws ExecutionException {
        // Cancellation is checked first; cancel records no failure, so a cancelled future never
        // reports an ExecutionException.
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    /** What toString shows while the future is pending. */
    protected String pendingToString() {
        return null;
    }

    @Override
    public String toString() {
        synchronized (lock) {
            if (!done) {
                String pending = pendingToString();
                return super.toString() + "[status=PENDING" + (pending == null ? "" : ", info=[" + pending + "]") + "]";
            }
            if (cancelled) {
                return super.toString() + "[status=CANCELLED]";
            }
            return super.toString() + (failure != null ? "[status=FAILURE, cause=[" + failure + "]]" : "[status=SUCCESS, result=[" + value + "]]");
        }
    }
}
