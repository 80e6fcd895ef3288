package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream flow without repeats: a value passes only when it differs from the one before it. */
class DistinctValuesFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = ValueHolder()
        previous.value = FlowSymbols.NO_VALUE
        upstream.collect(ExceptionCollector(this, previous, collector))
    }
}
