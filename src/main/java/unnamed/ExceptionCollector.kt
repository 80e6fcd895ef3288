package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ExceptionCollector : FlowCollector<Any?> {
    @JvmField val mode: Int
    @JvmField val value: ValueHolder
    @JvmField val downstream: FlowCollector<Any?>

    // Mode 0: forwards a value only when it differs from the last one forwarded
    constructor(owner: DistinctValuesFlow, value: ValueHolder, downstream: FlowCollector<Any?>) {
        mode = 0
        this.value = value
        this.downstream = downstream
    }

    // Mode 1: remembers an exception thrown by the downstream collector
    constructor(downstream: FlowCollector<Any?>, value: ValueHolder) {
        mode = 1
        this.downstream = downstream
        this.value = value
    }

    override suspend fun emit(value: Any?) {
        if (mode == 0) {
            val previous = this.value.value
            // NO_VALUE means nothing has been forwarded yet, so the first value always passes,
            // null included. Later values are compared with equals.
            if (previous === FlowSymbols.NO_VALUE || previous != value) {
                this.value.value = value
                downstream.emit(value)
            }
            return
        }
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            this.value.value = e
            throw e
        }
    }
}
