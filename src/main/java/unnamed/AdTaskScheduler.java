/*
 * Hands scheduled tasks to one shared cached pool, which reuses idle threads and adds new ones
 * when all are busy.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs ad work off the main thread. */
public final class AdTaskScheduler {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private AdTaskScheduler() {
    }

    public static void schedule(Runnable task) {
        executor.execute(task);
    }
}
