/*
 * Fetches a view by running a PhaseTask on the host's dispatcher; for variant 0 it then starts an
 * appear animation on that view, built from the context's config and properties, and for any other
 * variant it stops and removes the animation stored under the view's id.
 */
package unnamed

import android.view.View
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun PhaseAnimationHost.adPhaseAnimationJob(variant: Int, context: PhaseContext) {
    when (variant) {
        0 -> {
            val view = withContext((scopeProvider as DispatcherProvider).dispatcher(), PhaseTask(context, null, 18)) as View?
            if (view != null) {
                val scope = context.config
                val factory = AnimationLabel("AdPhaseAnimator")
                val properties = scope.properties
                val lifecycle = ConfigHolder().apply { config = scope }
                val effect = PropertyMap(properties)
                val state = PhaseAnimation(factory, effect, lifecycle)
                animate(view, state, PhaseKind.Appear, true)
            }
        }
        else -> {
            // When nothing is stored under the id, remove returns null and the safe call skips
            // stop(), so a null view or a missing entry does nothing.
            val view = withContext((scopeProvider as DispatcherProvider).dispatcher(), PhaseTask(context, null, 18)) as View?
            if (view != null) {
                (activeAnimations as ConcurrentHashMap<Int, PhaseAnimation>).remove(view.id)?.stop()
            }
        }
    }
}
