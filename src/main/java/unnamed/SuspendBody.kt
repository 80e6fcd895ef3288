package unnamed

import kotlin.coroutines.Continuation

/**
 * A suspend lambda in its compiled form, a Function2 of (receiver, continuation), whose body is
 * [run]. Invoking it returns COROUTINE_SUSPENDED or the body's result.
 */
abstract class SuspendBody : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(receiver: Any?): Any?

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        suspendCall(continuation as Continuation<*>) { run(receiver) }
}
