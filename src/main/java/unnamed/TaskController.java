package unnamed;

import android.util.SparseArray;

import java.util.concurrent.Executors;

/** Runs its tasks, each registered under a kind, one at a time on its own background thread. */
public final class TaskController {
    public final OrderedExecutor executor = new OrderedExecutor(Executors.newSingleThreadExecutor(), 0);
    public final SparseArray<Runnable> tasks = new SparseArray<>();

    /** Runs the task registered under kind; a kind with none does nothing. */
    public void runTask(int kind) {
        Runnable task = tasks.get(kind);
        if (task != null) {
            task.run();
        }
    }
}
