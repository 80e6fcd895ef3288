package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs enqueued tasks one at a time, in order, each on the executor given with it; the next task
 * starts when the previous one has finished.
 */
public final class TaskRunner {
    public final int kind;
    public final boolean flag;
    private final Object lock = new Object();
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public TaskRunner(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void enqueue(Runnable task, Executor executor) {
        synchronized (lock) {
            queue.add(() -> executor.execute(() -> {
                try {
                    task.run();
                } finally {
                    next();
                }
            }));
            if (running) {
                return;
            }
            running = true;
        }
        next();
    }

    private void next() {
        Runnable head;
        synchronized (lock) {
            head = queue.poll();
            if (head == null) {
                running = false;
                return;
            }
        }
        try {
            head.run();
        } catch (RuntimeException e) {
            next();
            throw e;
        }
    }
}
