/*
 * Ties a coroutine Job to a Lifecycle: onUpdate registers this object as an observer, onExit
 * removes it, and onDestroy cancels the job.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.Job;

public final class LifecycleBinding extends AbstractListener {
    public final Lifecycle owner;
    public final Job callback;

    public LifecycleBinding(Lifecycle lifecycle, Job coroutine) {
        this.owner = lifecycle;
        this.callback = coroutine;
    }

    @Override
    public final void onExit() {
        owner.removeObserver(this);
    }

    @Override
    public final void onUpdate() {
        owner.addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Passing null cancels the job with the default cancellation cause.
        callback.cancel(null);
    }
}
