/*
 * Wraps a flow so that the handler runs once after collection ends. If the upstream throws, the
 * handler gets the exception through a ThrowingCollector and the exception is then rethrown. If
 * the upstream completes normally, the handler gets a null cause and a SafeCollector bound to the
 * caller's context, and that collector is released whether or not the handler throws. The
 * file-level suppression allows access to internal kotlinx collector classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow as Flow3
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SafeFlowCollector<T>(
    @JvmField val flow: TransformFlow<T>,
    @JvmField val handler: ExceptionHandler,
) : Flow3<T> {

    override suspend fun collect(collector: FlowCollector<T>) {

        try {
            this.flow.collect(collector)
        } catch (e: Throwable) {
            val throwingCollector: ThrowingCollector = ThrowingCollector(e)
            FlowInvoker.invokeSafely(throwingCollector, this.handler, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> this.handler.invoke(safeCollector, null, cont) }
        } catch (e2: Throwable) {
            safeCollector.releaseIntercepted()
            throw e2
        }
        safeCollector.releaseIntercepted()
    }
}
