package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Coroutine helpers. */
object CommonHelpers {
    /** Runs block on context and returns its result; the caller suspends meanwhile. */
    @JvmStatic
    suspend fun runWith(context: CoroutineContext, block: () -> Any?): Any? = withContext(context) { block() }
}
