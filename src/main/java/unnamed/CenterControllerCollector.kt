/*
 * Loads items for a CenterControllerView and applies them on the main context, as a two-variant
 * suspend lambda. Variant 1 returns at once unless the panel is shown; otherwise it collects items
 * through DiyControllerThemeHelper, passing a fresh variant-0 instance as the collector, and then
 * runs CoroutineLauncher variant 1 on mainContext. Variant 0 runs CoroutineLauncher variant 0 on
 * mainContext. In each variant the label field marks where a resume continues.
 */
package unnamed

import android.content.Context

import com.elbelix.widget.wallpaper.centercontroller.views.CenterControllerView

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class CenterControllerCollector(
    @JvmField val view: CenterControllerView,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambdaBase(2, continuation),
    Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> CenterControllerCollector(view, completion as Continuation<Any?>, 0)
            else -> CenterControllerCollector(view, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (variant) {
            // Variant 0 casts its argument to List and variant 1 to CoroutineScope; create ignores
            // the value, so it is not kept.
            0 -> (create(value as List<*>, completion as Continuation<Any?>) as CenterControllerCollector)
                .invokeSuspend(Unit)
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as CenterControllerCollector)
                .invokeSuspend(Unit)
        }
    }

    /**
     * Turns a Result into the raw form the other overload expects: a failure is wrapped by
     * SuspendResults.failure so throwOnFailure can rethrow it, and a success passes its plain
     * value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { SuspendResults.failure(it) } ?: result.getOrNull())

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (variant == 0) {
            when (label) {
                0 -> {
                    Intrinsics.throwOnFailure(result)
                    val launcher = CoroutineLauncher(view, null, 0)
                    label = 1
                    if (CoroutineUtils.withContext(CoroutineContextHolder.mainContext, launcher, this) === suspended) {
                        return suspended
                    }
                }
                1 -> Intrinsics.throwOnFailure(result)
                else -> {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return Unit
        }
        else {
            when (label) {
                0 -> {
                    Intrinsics.throwOnFailure(result)
                    // A hidden panel ends the call with Unit, with no collection and no
                    // main-context work.
                    if (!view.panelShown) {
                        return Unit
                    }
                    val applicationContext: Context = view.context.applicationContext
                    val collector = CenterControllerCollector(view, null, 0)
                    label = 1
                    if (DiyControllerThemeHelper.collectItems(applicationContext, collector, this) === suspended) {
                        return suspended
                    }
                }
                1 -> Intrinsics.throwOnFailure(result)
                // Label 2 means the final withContext already finished, so only a failure is
                // checked.
                2 -> {
                    Intrinsics.throwOnFailure(result)
                    return Unit
                }
                else -> {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached both when collectItems returns without suspending and on resume at label 1.
            val launcher = CoroutineLauncher(view, null, 1)
            label = 2
            if (CoroutineUtils.withContext(CoroutineContextHolder.mainContext, launcher, this) === suspended) {
                return suspended
            }
            return Unit
        }
    }
}
