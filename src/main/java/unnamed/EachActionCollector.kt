package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** TransformFlow's collector for its other states: runs action on each value, then passes the value on. */
class EachActionCollector<T>(
    private val downstream: FlowCollector<T>,
    private val action: suspend (Any?) -> Any?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        action(value)
        downstream.emit(value)
    }
}
