package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Runs a flow's completion handler (SafeFlowCollector) for a collector. */
object FlowInvoker {
    /**
     * Runs handler with collector and cause. If the handler throws something other than cause,
     * cause is added to it as suppressed before it is rethrown, so neither failure is lost.
     */
    @JvmStatic
    suspend fun invokeSafely(collector: FlowCollector<*>, handler: ExceptionHandler, cause: Throwable?) {
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(collector, cause, cont) }
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
