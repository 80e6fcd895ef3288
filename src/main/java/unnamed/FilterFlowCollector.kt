package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector<T>(
    val predicate: (suspend (T) -> Boolean),
    val resultHolder: ValueHolder,
    val mode: Int
) : FlowCollector<T> {

    // Every mode keeps the first matching value and aborts the flow
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            resultHolder.value = value
            // The exception carries this collector so the caller can recognise its own abort.
            throw AbortFlowException(this)
        }
    }
}
