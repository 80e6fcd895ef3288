/*
 * Debounces calls on the main thread: each call cancels the task still waiting and posts a new one
 * 50 ms later, so only the last call of a quick burst runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class DebouncedScheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long delayMillis = 50;
    public ScheduleTask pendingTask;
    public ScheduleCallback callback;

    public final void schedule(int i) {
        ScheduleTask scheduleTask = this.pendingTask;
        Handler handler = this.handler;
        if (scheduleTask != null) {
            // Removing the earlier task keeps at most one task pending at a time.
            handler.removeCallbacks(scheduleTask);
        }
        ScheduleTask scheduleTask2 = new ScheduleTask(this, i, 5);
        this.pendingTask = scheduleTask2;
        handler.postDelayed(scheduleTask2, this.delayMillis);
    }
}
