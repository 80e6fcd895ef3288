// A stand-in for Moloco SDK internals (not the real library): the flow steps its renderers and its
// VAST screen wait on. The SDK that would drive them is absent; the steps do plain flow work.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** A renderer's state and events combined: the latest of each, as a pair (the SDK's transform is absent). */
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, @Suppress("UNUSED_PARAMETER") transform: Any?) :
    Flow<Any?> by combine(first, second, { a: Any?, b: Any? -> Pair(a, b) })

/** A flow whose values go through [transform] first. */
class MappedFlow(source: Flow<Any?>, transform: suspend (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Flow<Any?> by source.map(transform)

/** The step a VAST screen event goes through before it is tested: the event itself. */
class VastEventTransform(@Suppress("UNUSED_PARAMETER") target: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

/** The test a waited-for value must pass: with no SDK rules present, the first value passes. */
class PredicateLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = true
}

/** Waiting on a flow for a hand-written state machine: answers COROUTINE_SUSPENDED or the value. */
object MolocoFlows {
    /** The first value of [flow] that passes [predicate]. */
    @JvmStatic
    fun firstMatching(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { flow.first(predicate) }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Waits for the first value of [flow] that passes [predicate]; answers Unit once it came. */
    @JvmStatic
    fun firstEmitted(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean, continuation: Continuation<Any?>): Any? {
        val wait: suspend () -> Any? = { flow.first(predicate); Unit }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
