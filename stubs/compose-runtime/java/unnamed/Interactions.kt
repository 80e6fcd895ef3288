// A stand-in for Jetpack Compose foundation's interactions (MutableInteractionSource, HoverInteraction),
// not the real library: a source that passes each interaction on to its collectors.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Where a component's interactions are emitted and observed. */
class InteractionSource {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    val interactions: SharedFlow<Any> get() = flow

    suspend fun emit(interaction: Any) {
        flow.emit(interaction)
    }
}

/** An interaction that started (a pointer entered the component). */
class StartInteraction

/** The end of the interaction start. */
class EndInteraction(@JvmField val start: StartInteraction)
