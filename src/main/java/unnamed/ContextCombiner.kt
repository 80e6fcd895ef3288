package unnamed

import kotlin.coroutines.CoroutineContext

/** Joins two coroutine context elements, the later one winning for a shared key. */
object ContextCombiner {
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
