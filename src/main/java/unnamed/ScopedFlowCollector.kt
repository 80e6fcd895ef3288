/*
 * For each emitted value, cancels the job stored in jobHolder and waits for it to finish. It then
 * launches a new FlowCollectContinuation for that value in scope and stores the new job, so one
 * value's work starts only after the previous value's work has stopped.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class ScopedFlowCollector(
    val jobHolder: ValueHolder,
    val scope: CoroutineScope,
    val errorHandler: FlowActionBlock,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val job = jobHolder.value as Job?
        if (job != null) {
            job.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
            job.join()
        }
        // UNDISPATCHED runs the new coroutine in the caller's thread until its first suspension.
        jobHolder.value = CoroutineUtils.launch(
            scope,
            null,
            CoroutineStart.UNDISPATCHED,
            FlowCollectContinuation(
                errorHandler,
                downstream,
                value,
                null
            ),
            1
        )
    }
}
