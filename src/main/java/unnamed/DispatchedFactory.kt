package unnamed

/** A component built on a provider that the container resolves when it is asked for. */
class DispatchedFactory(@JvmField val provider: Any?)
