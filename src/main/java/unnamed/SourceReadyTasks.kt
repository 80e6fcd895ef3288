package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import kotlin.coroutines.Continuation

/** A screen told, on the main thread, whether a resource's files are on disk and under which key. */
interface SourceReadyListener {
    fun onSourceReady(activity: FragmentActivity, brief: SourceBrief, exists: Boolean, storageKey: String)
}

/**
 * The main-thread step after a preview screen checked the resource's folder: the host hears the
 * result while it is still attached. The brief's key is passed on even when the folder is missing.
 */
class OpenSourceTask(
    private val host: Fragment,
    private val activity: FragmentActivity,
    private val exists: Boolean,
    private val brief: SourceBrief,
    private val storageKey: String,
    completion: Continuation<*>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        if (host.isAdded) {
            (host as? SourceReadyListener)?.onSourceReady(activity, brief, exists, storageKey)
        }
        return Unit
    }
}

/**
 * The main-thread step after a detail screen checked the resource's folder: the activity hears the
 * result unless it is finishing. storageKey is "" when the folder is missing. kind is kept from the
 * caller.
 */
class ApplySourceTask(
    private val exists: Boolean,
    private val brief: SourceBrief,
    private val activity: FragmentActivity,
    private val storageKey: String,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        if (!activity.isFinishing && !activity.isDestroyed) {
            (activity as? SourceReadyListener)?.onSourceReady(activity, brief, exists, storageKey)
        }
        return Unit
    }
}
