/*
 * Runs as a DebouncedScheduler's delayed task, sharing its pendingTask and callback fields.
 */
package unnamed;

/** The delayed run of one DebouncedScheduler.schedule call: hands its value to the callback. */
public final class ScheduleTask implements Runnable {
    public final DebouncedScheduler scheduler;
    public final int value;
    public final int kind;

    public ScheduleTask(DebouncedScheduler scheduler, int value, int kind) {
        this.scheduler = scheduler;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A later schedule may have replaced pendingTask, so only this task's own entry is
        // cleared.
        if (scheduler.pendingTask == this) {
            scheduler.pendingTask = null;
        }
        ScheduleCallback callback = scheduler.callback;
        if (callback != null) {
            callback.onScheduled(value);
        }
    }
}
