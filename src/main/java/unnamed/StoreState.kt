package unnamed

/**
 * The state a data store's value is in, as its collectors see it: not read yet, read (the value),
 * the read failed, or the store is closed for good.
 */
sealed class StoreState

/** Nothing has been read yet. */
object UninitializedState : StoreState()

/** The value last read or written. */
class DataState(@JvmField val value: Any?) : StoreState()

/** Reading the stored value failed. */
class ReadFailedState(@JvmField val error: Throwable) : StoreState()

/** The store is closed; no further value comes. */
class FinalState(@JvmField val error: Throwable) : StoreState()
