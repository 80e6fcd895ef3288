package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the submitted tasks one at a time, in order, on the given executor. */
public final class OrderedExecutor implements Executor {
    public final Executor executor;
    public final int kind;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public OrderedExecutor(Executor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    /** As execute, but an urgent task goes ahead of the tasks still waiting. */
    public synchronized void execute(final Runnable command, boolean urgent) {
        Runnable task = () -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        };
        if (urgent) {
            tasks.offerFirst(task);
        } else {
            tasks.offer(task);
        }
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
