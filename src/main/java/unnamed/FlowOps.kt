package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * Flow calls for the hand-written coroutine bodies. The blocks they take are suspend lambdas in
 * their compiled form, a Function2 of (argument, continuation); the calls that suspend take the
 * caller's continuation and return COROUTINE_SUSPENDED or the result.
 */
object FlowOps {
    /** Emits value to the collector (an event flow). */
    @JvmStatic
    fun send(target: FlowCollector<Any?>, value: Any?, continuation: Continuation<*>): Any? =
        target.emit(value, continuation)

    /** A cold flow whose body is block, run with the collector as its argument. */
    @JvmStatic
    fun flow(block: Function2<Any?, Any?, Any?>): Flow<Any?> = flow<Any?> { block.callSuspend(this) }

    /** Collects flow, running block for each value and cancelling it when a newer value comes. */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        suspendCall(continuation) { flow.collectLatest { block.callSuspend(it) } }

    @JvmStatic
    fun collectWith(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        flow.collect(collector, continuation)

    private suspend fun Function2<Any?, Any?, Any?>.callSuspend(argument: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> invoke(argument, continuation) }
}
