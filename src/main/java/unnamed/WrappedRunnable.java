package unnamed;

import java.util.ArrayDeque;

/**
 * The body of a pool thread of InlineTaskRunner (mode 6), or a task handed to its pool (mode 5):
 * the thread first gets its own task queue, so tasks handed to the runner from this thread run
 * inline on it, then runs the body.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;
    public final int mode;

    public WrappedRunnable(Runnable runnable, int mode) {
        this.runnable = runnable;
        this.mode = mode;
    }

    @Override
    public void run() {
        InlineTaskRunner.inlineQueues.set(new ArrayDeque());
        runnable.run();
    }
}
