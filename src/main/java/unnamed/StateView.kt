package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a state holder: state is the flow of its current value (the cleanup scan
 * shares its progress and results through one).
 */
class StateView(@JvmField val state: StateFlow<Any?>)
