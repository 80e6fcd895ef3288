// A stand-in for coil's view request manager (coil.request.ViewTargetRequestManager), not the real
// library: kept in an ImageView's tag, it cancels the view's running image request when the view
// leaves the window.
package unnamed;

import android.view.View;

import kotlinx.coroutines.Job;

public final class ServiceHolder2 implements View.OnAttachStateChangeListener {
    /** The image request running for the view, if any. */
    public Job currentJob;

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Job job = currentJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
            currentJob = null;
        }
    }
}
