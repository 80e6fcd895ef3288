package unnamed;

import java.util.concurrent.ExecutorService;

/** Runs the frame-processing tasks one after another on the GL thread's executor. */
public final class GlExecutor {
    public final ExecutorService executor;

    public GlExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    /** Queues the task after those already submitted; flag comes with the call and changes nothing here. */
    public void submit(Runnable task, boolean flag) {
        executor.execute(task);
    }
}
