package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The parts of the Moloco ad renderer's coroutine bodies that live in this package. The SDK itself
 * is a stand-in here (stubs/moloco), so these parts only hand things on.
 */

/** Handles a new state of the ad controller; the watcher jobs keep running across states. */
class CollectLambda(private val jobs: List<*>, private val controller: Any?, completion: Continuation<*>?, private val id: Int) :
    SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = Unit
}

/** Called when the VAST ad screen closes: tells the listener the ad is no longer shown. */
class CloseLambda(private val id: Int, private val ad: Any?, private val listener: com.moloco.sdk.internal.publisher.c1) : () -> Unit {
    override fun invoke() {
        listener.a(false)
    }
}

/** Shows the VAST ad: hands the media to the ad screen and starts it. */
class ShowVastLambda(private val media: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a,
                     private val renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r, private val onClose: () -> Unit,
                     private val context: Context, private val adUnitId: String, completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        VastActivity.h = media
        context.startActivity(Intent(context, VastActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** Hears each new visibility of the ad view (the tracker takes none in this build). */
class VisibilityCollector(private val view: View, private val scope: CoroutineScope,
                          private val tracker: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q,
                          completion: Continuation<*>?) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = Unit
}

/** The native side of an MRAID ad's web view: the commands the ad sent, and calls back into its script. */
class MraidBridge(private val webView: WebView) {
    val commandFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun runJavascript(script: String) {
        webView.evaluateJavascript(script, null)
    }
}

/** Sets the value when expect is null, else only when the value is expect. */
fun <T> MutableStateFlow<T>.update(expect: Any?, value: T) {
    if (expect == null) {
        this.value = value
    } else {
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expect as T, value)
    }
}
