package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/*
 * The roles SuspendWorker's library-copy bodies name: a flow collected while a lifecycle is at
 * least in a state (variant 4), an image request's interceptor chain (7), a counter ticking into a
 * producer (17), a popup shown at an anchor (21) and the corners of a bitmap rendered in parallel.
 */

/** Runs a block each time a lifecycle reaches a state and cancels it when it drops below (androidx repeatOnLifecycle). */
object LifecycleOps {
    @JvmStatic
    fun repeatOn(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend (CoroutineScope) -> Unit, continuation: Continuation<Any?>): Any? {
        val run: suspend () -> Any? = { repeatOnLifecycle(lifecycle, state, block); Unit }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend (CoroutineScope) -> Unit) {
        require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        coroutineScope {
            withContext(Dispatchers.Main.immediate) {
                if (lifecycle.currentState === Lifecycle.State.DESTROYED) return@withContext
                var launchedJob: Job? = null
                var observer: LifecycleEventObserver? = null
                try {
                    suspendCancellableCoroutine<Unit> { cont ->
                        val startEvent = upTo(state)
                        val cancelEvent = downFrom(state)
                        observer = LifecycleEventObserver { _, event ->
                            if (event == startEvent) {
                                launchedJob = this@coroutineScope.launch { block(this) }
                                return@LifecycleEventObserver
                            }
                            if (event == cancelEvent) {
                                launchedJob?.cancel()
                                launchedJob = null
                            }
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                cont.resume(Unit)
                            }
                        }
                        lifecycle.addObserver(observer as LifecycleEventObserver)
                    }
                } finally {
                    launchedJob?.cancel()
                    observer?.let { lifecycle.removeObserver(it) }
                }
            }
        }
    }

    private fun upTo(state: Lifecycle.State): Lifecycle.Event? = when (state) {
        Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
        else -> null
    }

    private fun downFrom(state: Lifecycle.State): Lifecycle.Event? = when (state) {
        Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
        Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
        else -> null
    }
}

/** Sends each value of a flow, collected in a context, into a producer (the body of flowWithLifecycle). */
class CollectTask(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(context) {
            flow.collect { producer.send(it) }
        }
    }
}

/** An image request as it goes through the interceptor chain. */
interface RenderHost

/** The size an image is rendered at. */
class RenderSize(@JvmField val width: Int, @JvmField val height: Int)

/** One step of the chain: it answers the result itself or proceeds to the next step. */
interface RenderStep {
    suspend fun intercept(job: RenderJob): Any?
}

/** What a request is run with: the steps of its chain. */
class RenderRequest(@JvmField val config: List<RenderStep>)

/** The interceptor chain at step [index], for [request] (the chain started with [initial]). */
class RenderJob(
    @JvmField val initial: RenderHost,
    @JvmField val steps: List<RenderStep>,
    @JvmField val index: Int,
    @JvmField val request: RenderHost,
    @JvmField val size: RenderSize,
    @JvmField val options: RenderOptions,
    @JvmField val placeholderCached: Boolean,
) {
    /** Runs [next] through the remaining steps. */
    fun run(next: RenderHost, continuation: Continuation<Any?>): Any? {
        val proceed: suspend () -> Any? = {
            steps[index].intercept(RenderJob(initial, steps, index + 1, next, size, options, placeholderCached))
        }
        return proceed.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The counter's value as sent to the producer. */
class IntSignal(@JvmField val value: Int)

/** Every [interval] ms the counter goes one up and its value is sent to the producer. */
class TickTask(
    private val interval: IntHolder,
    private val holder: JobHolder,
    private val counter: IntHolder,
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (holder.job?.isCancelled != true) {
            delay(interval.value.toLong())
            counter.value++
            producer.send(IntSignal(counter.value))
        }
    }
}

/** What a popup shows (a layout) and whether it takes the touches outside it. */
class PopupSpec(@JvmField val layoutId: Int, @JvmField val modal: Boolean)

/** The view a popup is shown below. */
class PopupAnchor(@JvmField val view: View)

/** Inflates and shows popups. */
class PopupPresenter(@JvmField val context: Context) {
    /** Shows the view below the anchor: startAction runs once it shows, endAction once it is dismissed. */
    fun showView(view: View, anchor: PopupAnchor, modal: Boolean, startAction: Runnable, endAction: Runnable, continuation: Continuation<Any?>): Any? {
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, modal)
        popup.setOnDismissListener { endAction.run() }
        popup.showAsDropDown(anchor.view)
        startAction.run()
        return Unit
    }

    companion object {
        /** The popup's view, inflated from the spec's layout. */
        @JvmStatic
        fun inflateView(presenter: PopupPresenter, spec: PopupSpec, continuation: Continuation<Any?>): Any? =
            LayoutInflater.from(presenter.context).inflate(spec.layoutId, null, false)
    }
}

/** The four corners of a bitmap. */
enum class Corner { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

object EnumOps {
    /** The first [count] corners, in order. */
    @JvmStatic
    fun values(count: Int): List<Corner> = Corner.values().take(count)

    @JvmStatic
    fun ordinal(corner: Corner): Int = corner.ordinal
}

/** How a corner length is given: in pixels, or as a fraction of the shorter side. */
enum class CornerMetric {
    PIXELS,
    FRACTION;

    fun resolve(width: Int, height: Int, value: Float): Int = when (this) {
        PIXELS -> value.toInt()
        FRACTION -> (minOf(width, height) * value).toInt()
    }
}

/** Where the corner squares sit: their inset from the edges and their side. */
class CornerLayout(@JvmField val metric: CornerMetric, @JvmField val margin: Float, @JvmField val size: Float)

class CornerConfig(@JvmField val layout: CornerLayout)

/** Renders the corners of a bitmap. */
class CornerRenderer(@JvmField val config: CornerConfig)

/** One corner of the bitmap: its part inside the square (null when the square lies outside). */
class CornerTask(
    @Suppress("UNUSED_PARAMETER") renderer: CornerRenderer,
    private val bitmap: Bitmap,
    private val rect: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val part = Rect(rect)
        if (!part.intersect(0, 0, bitmap.width, bitmap.height)) return null
        return Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height())
    }
}

/** The context the corner jobs share. */
object WorkerContexts {
    @JvmField val shared = ThreadLocal<Any?>()
}

object AwaitOps {
    /** The values of all the deferred jobs, in order. */
    @JvmStatic
    fun awaitAll(jobs: List<Any?>, continuation: Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val wait: suspend () -> Any? = { (jobs as List<Deferred<Any?>>).awaitAll() }
        return wait.startCoroutineUninterceptedOrReturn(continuation)
    }
}
