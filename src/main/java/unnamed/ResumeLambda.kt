package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Resumes the waiting call with a task's result. */
class ResumeLambda(@JvmField val continuation: CancellableContinuation<*>, @JvmField val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (continuation as CancellableContinuation<Any?>).resume(result)
    }
}
