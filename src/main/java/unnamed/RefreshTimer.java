package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/** Runs callback every intervalSec seconds on the main thread once task is posted, until cancelled. */
public final class RefreshTimer {
    public final int intervalSec;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PendingTask task = new PendingTask(this);
    public Runnable callback;

    public RefreshTimer(int intervalSec) {
        this.intervalSec = intervalSec;
    }

    /** Posts the next run one interval from now, replacing a pending one. */
    public void start() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, TimeUnit.SECONDS.toMillis(intervalSec));
    }

    public void stop() {
        cancel();
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }

    /** Runs the callback and posts the next run. */
    void fire() {
        Runnable cb = callback;
        handler.postDelayed(task, TimeUnit.SECONDS.toMillis(intervalSec));
        if (cb != null) {
            cb.run();
        }
    }
}
