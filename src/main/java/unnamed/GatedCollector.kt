package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * TransformFlow's state-1 collector: drops values while predicate answers true; from the first value it
 * answers false for, matched is set and that value and every later one pass to downstream unchecked.
 * kind is the caller's variant number (TransformFlow passes 0).
 */
class GatedCollector<T>(
    private val matched: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (matched.element) {
            downstream.emit(value)
        } else if (predicate(value) != true) {
            matched.element = true
            downstream.emit(value)
        }
    }
}
