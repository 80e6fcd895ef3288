package unnamed

import com.google.android.gms.tasks.OnCanceledListener
import kotlinx.coroutines.CancellableContinuation

/** Cancels the waiting call when its task is cancelled. */
class ResumeOnCancel(@JvmField val continuation: CancellableContinuation<*>) : OnCanceledListener {

    override fun onCanceled() {
        continuation.cancel(null)
    }
}
