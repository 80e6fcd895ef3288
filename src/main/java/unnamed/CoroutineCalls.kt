package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs a coroutine body object (a suspend lambda compiled as Function2) in the given context, as
 * kotlinx's withContext does for a lambda.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runInContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
    withContext(context, block as suspend CoroutineScope.() -> Any?)

/** The same for a body written as a suspend function of the scope (UriResolver). */
@JvmName("runInContextOfScope")
suspend fun runInContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
    withContext(context) { block(this) }
