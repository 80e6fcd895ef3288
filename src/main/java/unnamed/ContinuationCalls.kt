@file:JvmName("ContinuationCalls")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/*
 * The explicit-continuation forms of library suspend calls that the hand-written coroutine bodies
 * (invokeSuspend state machines) make. Each returns COROUTINE_SUSPENDED or the call's result, and a
 * suspended call later resumes the given continuation with the result.
 */

/** Runs block with continuation as its completion: its result, or COROUTINE_SUSPENDED. */
fun <T> suspendCall(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

fun <T> Deferred<T>.await(continuation: Continuation<*>): Any? = suspendCall(continuation) { await() }

fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { collect(collector) }

fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    suspendCall(continuation) { emit(value) }

/** Takes the lock with no owner. */
fun Mutex.lockWith(continuation: Continuation<*>): Any? = suspendCall(continuation) { lock(null) }
