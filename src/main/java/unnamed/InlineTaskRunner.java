/*
 * Runs submitted tasks either on a fixed-size thread pool or inline on the calling thread,
 * depending on the per-thread task deque held in inlineQueues. zza and zzb both expose the same
 * pool.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzbg;

import java.util.Deque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InlineTaskRunner extends zzbg {
    public static final ThreadLocal inlineQueues = new ThreadLocal();
    public final ThreadPoolExecutor executor;

    /**
     * The pool has as many threads as there are processors. Its queue is unbounded, so the pool
     * never grows past that size, and allowCoreThreadTimeOut lets even core threads stop after 60
     * idle seconds.
     */
    public InlineTaskRunner() {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(availableProcessors, availableProcessors, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactoryWrapper(defaultThreadFactory, 1));
        this.executor = threadPoolExecutor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable runnable) {
        ThreadLocal threadLocal = inlineQueues;
        Deque deque = (Deque) threadLocal.get();
        // without a short thread-local queue the task goes to the pool, otherwise it runs on this thread
        if (deque == null || deque.size() > 1) {
            this.executor.execute(new WrappedRunnable(runnable, 5));
            return;
        }
        Preconditions.checkNotNull(deque);
        deque.add(runnable);
        // Only the call that added to an empty deque drains it: it runs each task, removes it and
        // picks up any task a nested execute appended meanwhile. A nested call that finds one task
        // present only queues and returns, so at most one task waits and any further calls go to
        // the pool.
        if (deque.size() <= 1) {
            while (true) {
                runnable.run();
                deque.removeFirst();
                Runnable nextRunnable = (Runnable) deque.peekFirst();
                if (nextRunnable != null) {
                    runnable = nextRunnable;
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final Object zza() {
        return this.executor;
    }

    @Override
    public final ExecutorService zzb() {
        return this.executor;
    }
}
