package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Both variants run the same trimCache call with the same state and token; the variant is only
 * carried into the new instance.
 */
class ReadyStateLambda(
    @JvmField val state: MediaFileCache,
    @JvmField val downToken: CacheConfig,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> ReadyStateLambda(state, downToken, completion, 0)
            else -> ReadyStateLambda(state, downToken, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as ReadyStateLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Intrinsics.throwOnFailure(result)
                // label is set before trimCache can suspend. The resume then reaches case 1,
                // which rethrows a failure or returns Unit.
                label = 1
                if ((suspend { state.trimCache(downToken) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> Intrinsics.throwOnFailure(result)
            else -> {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
