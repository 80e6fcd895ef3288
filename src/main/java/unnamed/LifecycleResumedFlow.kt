package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends whether [lifecycle] is resumed, now and at every lifecycle event, until the flow's collector
 * goes away; then the observer is removed.
 */
suspend fun ProducerScope<Boolean>.observeLifecycle(lifecycle: Lifecycle) {
    val observer = LifecycleEventObserver { _, _ ->
        trySend(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    lifecycle.addObserver(observer)
    awaitClose { lifecycle.removeObserver(observer) }
}

/** Hands the player view's resumed state on to the visibility collector [container]. */
suspend fun onResumedChanged(view: q, playerView: View, container: FlowCollector<Boolean>, resumed: Boolean) {
    container.emit(resumed)
}
