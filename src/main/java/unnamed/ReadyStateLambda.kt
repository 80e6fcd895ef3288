package unnamed

import kotlin.coroutines.Continuation

/**
 * Both variants run the same evictFiles call with the same state and token; the variant is only
 * carried into the new instance.
 */
class ReadyStateLambda(
    @JvmField val state: MediaFileCache,
    @JvmField val downToken: ListSorter,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation),
    SuspendFunction2 {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0 -> ReadyStateLambda(state, downToken, completion, 0)
            else -> ReadyStateLambda(state, downToken, completion, 1)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as ReadyStateLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                SharedUtils.throwOnFailure(result)
                // label is set before evictFiles can suspend. The resume then reaches case 1,
                // which rethrows a failure or returns Unit.
                label = 1
                if (state.evictFiles(downToken, this) === suspended) {
                    outcome = suspended
                }
            }
            1 -> SharedUtils.throwOnFailure(result)
            else -> {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
