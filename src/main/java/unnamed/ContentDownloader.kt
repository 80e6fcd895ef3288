package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/**
 * Fetches ad media files into the cache through the service in [serviceRef], once [readyGate] has
 * opened. [activeRequests] holds the fetches in progress by key, guarded by [lock].
 */
class ContentDownloader(@JvmField val serviceRef: Lazy<DownloadService>) {
    @JvmField val readyGate = Gate()
    @JvmField val lock = Any()
    @JvmField val activeRequests = LinkedHashMap<DownloadKey, Any?>()
}

/** Holds callers back until it is opened; once open it lets everyone through. */
class Gate {
    private val opened = CompletableDeferred<Unit>()

    fun open() {
        opened.complete(Unit)
    }

    /** Suspends until the gate is open; returns Unit at once when it already is. */
    @Suppress("UNCHECKED_CAST")
    fun await(continuation: Continuation<*>): Any? =
        suspend { opened.await() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Fetches one URL into a file; the result is a [DownloadedContent] or a [FailureResult]. */
interface DownloadService {
    fun fetch(url: String, file: File, options: FetchOptions, continuation: Continuation<*>): Any?
}

/** A fetched media file. */
class DownloadedContent(@JvmField val file: File)
