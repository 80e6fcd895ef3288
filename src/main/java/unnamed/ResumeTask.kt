package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Resumes a delayed coroutine on dispatcher when the delay is over. */
class ResumeTask(
    private val continuation: CancellableContinuation<Unit>,
    private val dispatcher: CoroutineDispatcher
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }
}
