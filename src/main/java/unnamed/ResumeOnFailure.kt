package unnamed

import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting call with a task's failure. */
class ResumeOnFailure(@JvmField val continuation: CancellableContinuation<*>) : OnFailureListener {

    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
