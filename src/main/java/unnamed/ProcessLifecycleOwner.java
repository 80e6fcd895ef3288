/*
 * Drives one process-wide LifecycleRegistry from the number of resumed activities, exposed through
 * the INSTANCE singleton. activityResumed acts only when the count becomes 1. The very first time,
 * it dispatches ON_RESUME. On later occasions it instead removes the delayed-pause runnable from
 * the handler, so a pause that was scheduled never fires.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public boolean isFirstResume;
    public int resumedActivityCount;
    public boolean isPaused;
    public boolean isStopped;

    public ProcessLifecycleOwner() {
        this.isFirstResume = true;
        this.isPaused = true;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.delayedPauseRunnable = new DispatchRunnable3(this, 24);
        this.initializationRunnable = new MultiHandler(this);
    }

    public final LifecycleRegistry lifecycleRegistry;
    public Handler handler;
    public int startedActivityCount;
    public final DispatchRunnable3 delayedPauseRunnable;
    public final MultiHandler initializationRunnable;

    public final void activityResumed() {
        ++this.resumedActivityCount;
        // A second activity resuming raises the count to 2 and changes nothing.
        if (this.resumedActivityCount == 1) {
            if (this.isFirstResume) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.isFirstResume = false;
            }
            else {
                final Handler handler = this.handler;
                // handler must be assigned before any later resume; getClass throws
                // NullPointerException if it is still null.
                handler.getClass();
                handler.removeCallbacks((Runnable)this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    static {
        INSTANCE = new ProcessLifecycleOwner();
    }

    public static final ProcessLifecycleOwner INSTANCE;

}
