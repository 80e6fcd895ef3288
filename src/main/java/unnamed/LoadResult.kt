package unnamed

/** The outcome of a load: LoadSuccess with the loaded value, or LoadError with why it failed. */
sealed class LoadResult

class LoadSuccess(@JvmField val value: Any?) : LoadResult()

/** message says why; code is the caller's error kind (3: the source could not be read). */
class LoadError(@JvmField val message: String, @JvmField val code: Int) : LoadResult()
