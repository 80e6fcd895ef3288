package unnamed
import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(
    val jobHolder: ValueHolder,
    val scope: CoroutineScope,
    val errorHandler: FlowActionBlock,
    val downstream: FlowCollector
) : FlowCollector {
    /**
     * Each new value cancels the previous collection job and waits for it to finish before
     * starting the next, so at most one runs at a time.
     */
    override suspend fun emit(value: Any?) {
        val job = jobHolder.value as CoroutineJob?
        if (job != null) {
            job.cancel(CancellationSignal2("Child of the scoped flow was cancelled"))
            job.join()
        }
        // UNDISPATCHED runs the new job in this call until its first suspension.
        jobHolder.value = CoroutineUtils.launch(
            scope,
            null,
            CoroutineStartMode.UNDISPATCHED,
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
