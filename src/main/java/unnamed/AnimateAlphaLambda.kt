/*
 * Runs one of four fixed animations on a PanelAnimationState's progress Animatables as a
 * two-argument suspend lambda, with the variant given at construction picking which one. create
 * copies owner and variant into a fresh instance bound to the new completion, and invoke calls
 * create and then starts invokeSuspend with Unit. The label field holds the resume point: 0 starts
 * animateTo, and 1 is reached after animateTo suspended and only rethrows a failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateAlphaLambda(
    @JvmField val owner: PanelAnimationState,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int
) : SuspendLambda(2, continuation),
    Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Every variant above 2 collapses to 3, so an unknown variant runs the else branch, which
        // moves primaryProgress back to 0.
        return when (variant) {
            0 -> AnimateAlphaLambda(owner, completion, 0)
            1 -> AnimateAlphaLambda(owner, completion, 1)
            2 -> AnimateAlphaLambda(owner, completion, 2)
            else -> AnimateAlphaLambda(owner, completion, 3)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<Any?>) as AnimateAlphaLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Intrinsics.throwOnFailure(result)
                val animatable: Animatable
                val targetValue: Float
                val spec: TweenSpec
                // Variants 0, 1 and 2 drive primaryProgress, secondaryProgress and
                // tertiaryProgress to 1.0, with first tween arguments 75, 225 and 225; the else
                // branch drives primaryProgress to 0.0 with 150.
                when (variant) {
                    0 -> {
                        animatable = owner.primaryProgress
                        targetValue = 1.0f
                        spec = SharedUtils.tween(75, EasingValues.standardEasing, 2)
                    }
                    1 -> {
                        animatable = owner.secondaryProgress
                        targetValue = 1.0f
                        spec = SharedUtils.tween(225, EasingPresets.emphasizedEasing, 2)
                    }
                    2 -> {
                        animatable = owner.tertiaryProgress
                        targetValue = 1.0f
                        spec = SharedUtils.tween(225, EasingValues.standardEasing, 2)
                    }
                    else -> {
                        animatable = owner.primaryProgress
                        targetValue = 0.0f
                        spec = SharedUtils.tween(150, EasingValues.standardEasing, 2)
                    }
                }
                // label is set before animateTo can suspend, so the resume reaches case 1 instead
                // of starting the animation again.
                label = 1
                if (Animatable.animateTo(animatable, targetValue, spec, this) === suspended) {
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
