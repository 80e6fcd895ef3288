/*
 * Emits the stored state value to the optional collector as a StateEvent, then clears the holder
 * so the same value is consumed once.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EventConsumer(
    private val kind: Int,
    private val collector: FlowCollector<StateEvent>?,
    private val stateHolder: MutableStateFlow<StateValue?>
) {
    suspend fun consume() {
        val event = stateHolder.value ?: return

        collector?.emit(StateEvent(event = event)) // null-safe 호출

        stateHolder.value = null
    }
}
