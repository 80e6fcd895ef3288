package unnamed

/** The value a state holder keeps until it is handed on. */
typealias StateValue = Any

/** One value handed on from a state holder, which is cleared once it is consumed. */
class StateEvent(@JvmField val event: StateValue)
