/*
 * Suspend function object that collects flow into a TargetFlowCollector around collector, passing
 * 1 when mode is 0 and 3 for any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusBarFlowCollector(
    private val flow: Flow3,
    private val collector: CollectorTarget,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> flow.collect(TargetFlowCollector(collector, 1))
            else -> flow.collect(TargetFlowCollector(collector, 3))
        }
    }
}
