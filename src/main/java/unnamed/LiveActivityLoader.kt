/*
 * Suspend lambda with four behaviours chosen by type, each working on the LiveActivity b. Type 0
 * calls LiveActivity.checkDownloaded with b.live's storageKey and, unless that yields true, runs
 * ProbeAction on the main context. Type 1 syncs b.favoriteEntity through b.favoriteModel when the
 * entity exists, and type 2 and every other type sync b.live through favoriteModel.syncBrief.
 * invoke always goes through create, so each call runs a fresh instance from label 0, and label
 * records which suspension point a resume continues from.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.LiveActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class LiveActivityLoader(
    val b: LiveActivity,
    continuation: Continuation<Any?>?,
    val type: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 on the first run, 1 or 2 after suspending at the matching step; any other value resumes
     * into the 'resume before invoke' failure, which returns null.
     */
    var label = 0

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // Types 0 to 2 are kept as they are and any other value becomes 3; for example, type 5
        // yields a type 3 copy, which invokeSuspend handles in its else branch.
        return when (type) {
            0 -> LiveActivityLoader(b, continuation, 0)
            1 -> LiveActivityLoader(b, continuation, 1)
            2 -> LiveActivityLoader(b, continuation, 2)
            else -> LiveActivityLoader(b, continuation, 3)
        }
    }

    /**
     * Every branch does the same: cast the arguments, create a fresh instance and start it with
     * Unit, returning its result or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as CoroutineScope
        val cont = continuation as Continuation<Any?>
        return when (type) {
            0 -> (create(scope, cont) as LiveActivityLoader).invokeSuspend(Unit)
            1 -> (create(scope, cont) as LiveActivityLoader).invokeSuspend(Unit)
            2 -> (create(scope, cont) as LiveActivityLoader).invokeSuspend(Unit)
            else -> (create(scope, cont) as LiveActivityLoader).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (type) {
            0 -> {
                var outcome = result
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after withContext, where only a failure is left to
                        // rethrow.
                        if (label == 2) {
                            Intrinsics.throwOnFailure(outcome)
                            return Unit
                        }
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Intrinsics.throwOnFailure(outcome)
                } else {
                    Intrinsics.throwOnFailure(outcome)
                    val live = b.live
                    // Set before the call, so a suspended checkDownloaded resumes into the label 1
                    // path, whose resumed value is the Boolean read below.
                    label = 1
                    outcome = LiveActivity.checkDownloaded(b, live.storageKey, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // true ends the work with Unit; false falls through to ProbeAction.
                if (outcome as Boolean) {
                    return Unit
                }
                // The withContext result is discarded: Unit is returned when it completes at once,
                // otherwise COROUTINE_SUSPENDED, with the resume arriving at label 2.
                label = 2
                if (Coroutines.withContext(CoroutineContextHolder.mainContext, ProbeAction(b, null, 1), this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    val active = b.favoriteEntity
                    // Without a favoriteEntity nothing is synced and Unit is returned at once.
                    if (active != null) {
                        val favorite = b.favoriteModel
                        if (favorite == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("favoriteModel")
                        }
                        label = 1
                        // The suspend lambda starts on this continuation, so if syncEntity
                        // suspends, the resume comes back here with label 1 and then returns Unit.
                        if ((suspend { favorite.syncEntity(active) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    val act = b.favoriteModel
                    val live = b.live
                    label = 1
                    // Same resume scheme as type 1: a suspension returns COROUTINE_SUSPENDED now
                    // and Unit after the label 1 resume.
                    if ((suspend { act.syncBrief(b, live) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
            else -> {
                var outcome: Any? = Unit
                if (label != 0) {
                    if (label == 1) {
                        Intrinsics.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Intrinsics.throwOnFailure(result)
                    val act = b.favoriteModel
                    val live = b.live
                    label = 1
                    // Identical to type 2, so any type other than 0 and 1 runs syncBrief.
                    if ((suspend { act.syncBrief(b, live) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
                return outcome
            }
        }
    }
}
