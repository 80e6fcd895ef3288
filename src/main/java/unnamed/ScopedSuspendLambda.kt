/*
 * Implements by hand a two-argument suspend lambda that runs a stored block with a captured scope
 * holder. invoke makes a fresh instance through create, which stores the incoming CoroutineScope
 * in item, and then starts it. invokeSuspend calls block once and passes on its suspension, with
 * label marking that the call has already been made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    val scope: CoroutineScopeHolder,
    val block: Function2<CoroutineScopeHolder, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var item: Any? = null
    var label = 0

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Since Continuation<Unit> is a generic type, we need an unchecked cast or suppression of warnings.
        val lambdaInstance = ScopedSuspendLambda(scope, block, completion as Continuation<Any?>?, if (kind == 0) 0 else 1)
        lambdaInstance.item = p1
        return lambdaInstance as Continuation<Unit>
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                (item as CoroutineScope).let {
                    label = 1
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        COROUTINE_SUSPENDED
                    } else {
                        Unit
                    }
                }
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
