package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

internal class DebounceCollector(
    private val source: SeekTable,
    private val transform: CallbackFlowBuilder,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        // Upstream values pass through a rendezvous channel; null is sent as a placeholder
        val values = scope.produce<Any?> {
            // Nulls become ContinuationHolder.NULL because a null lastValue means nothing is
            // pending. They are turned back into null on emit.
            transform.collect { send(it ?: ContinuationHolder.NULL) }
        }
        var lastValue: Any? = null
        // Ends only when the channel closes normally. An upstream failure is rethrown from the
        // select instead.
        while (lastValue !== ContinuationHolder.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                timeoutMillis = 150L
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(if (lastValue === ContinuationHolder.NULL) null else lastValue)
                    lastValue = null
                }
            }

            // Either the pending value is emitted after the timeout, or a newer one replaces it
            select<Unit> {
                // The timeout is only registered while a value is pending. With nothing pending,
                // the select just waits for the channel.
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit(if (lastValue === ContinuationHolder.NULL) null else lastValue)
                        lastValue = null
                    }
                }
                // A value that arrives within 150 ms replaces the pending one and restarts the
                // wait. So only a value followed by 150 ms of quiet, or the pending one when the
                // upstream ends, is emitted.
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            it?.let { cause -> throw cause }
                            if (lastValue != null) {
                                downstream.emit(if (lastValue === ContinuationHolder.NULL) null else lastValue)
                            }
                            lastValue = ContinuationHolder.DONE
                        }
                }
            }
        }
    }
}
