package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** The dispatchers a component runs its work on. */
interface IoDispatchers {
    fun io(): CoroutineDispatcher
}

object DefaultDispatchers : IoDispatchers {
    override fun io(): CoroutineDispatcher = Dispatchers.IO
}

/**
 * Downloads the file of a request through fetch (which writes it and returns it); the work runs on
 * the dispatchers' io dispatcher. The listener, when set, hears each downloaded file.
 */
class FileDownloader(@JvmField val dispatchers: IoDispatchers, private val fetch: suspend (DownloadRequest) -> File) {
    @JvmField val listener = MutableStateFlow<DownloadListener?>(null)

    /** The downloaded file, or the failure. */
    suspend fun download(request: DownloadRequest): Result<File> = withContext(dispatchers.io()) { runCatching { fetch(request) } }

    companion object {
        /** The error a failed download reports when it recorded no exception. */
        @JvmStatic
        fun defaultError(downloader: FileDownloader): Throwable = IOException("download failed")
    }
}

/**
 * The explicit-continuation form of download: COROUTINE_SUSPENDED, or the result unboxed (the file
 * or a failure). A suspended call resumes the continuation with the boxed result.
 */
fun FileDownloader.download(request: DownloadRequest, continuation: Continuation<*>): Any? {
    val outcome = suspendCall(continuation) { download(request) }
    return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as Result<*>).getOrElse { SuspendResults.failure(it) }
}

/** A downloaded file: reported as completed under the task id the download was started with. */
fun DownloadListener.onDownloaded(file: File, taskId: Any?) {
    onDownloadCompleted(taskId.toString())
}
