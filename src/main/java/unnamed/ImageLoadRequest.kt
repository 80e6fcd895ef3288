package unnamed

import android.view.View
import java.util.WeakHashMap
import kotlinx.coroutines.Job

/** A request to load an image into its target (a view target, or any other receiver). */
class ImageLoadRequest(@JvmField val target: Any?)

/** Runs image requests; returns the request's result. */
interface RequestExecutor {
    suspend fun execute(request: ImageLoadRequest): Any?
}

/** A target that shows the image in a view. */
interface ViewLoadTarget {
    val view: View
}

/** Runs the request through the executor. */
class ExecuteLambda(private val executor: RequestExecutor, private val request: ImageLoadRequest,
                    completion: kotlin.coroutines.Continuation<*>?, private val id: Int) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = executor.execute(request)
}

/** The request in progress for one view. */
class ViewRequestManager {
    @JvmField var currentJob: Job? = null

    /** Cancels the view's request in progress, if any. */
    fun dispose() {
        currentJob?.cancel()
        currentJob = null
    }
}

object RequestManagers {
    private val managers = WeakHashMap<View, ViewRequestManager>()

    /** The view's manager, made on first use. */
    @JvmStatic
    @Synchronized
    fun forView(view: View): ViewRequestManager = managers.getOrPut(view) { ViewRequestManager() }
}
