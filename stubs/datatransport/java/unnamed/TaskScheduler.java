// A stand-in for Google's Datatransport runtime internal, not the real library: schedules uploads of stored events
// on its executor; no backend is reached here.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskScheduler {
    public final Executor executor;
    public final Object backends;
    public final Object workScheduler;
    public final Object store;
    public final Object guard;

    public TaskScheduler(Executor executor, Object backends, Object workScheduler, Object store, Object guard) {
        this.executor = executor;
        this.backends = backends;
        this.workScheduler = workScheduler;
        this.store = store;
        this.guard = guard;
    }
}
