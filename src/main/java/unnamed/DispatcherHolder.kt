package unnamed

import kotlin.coroutines.CoroutineContext

/** The coroutine contexts ad work runs in: the main thread for views, a worker context for the rest. */
interface DispatcherHolder {
    fun mainContext(): CoroutineContext

    fun workContext(): CoroutineContext
}
