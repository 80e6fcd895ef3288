package unnamed

import android.net.Uri
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An ad's media: the urls it can be fetched from, best first. */
class MediaAsset(@JvmField val urls: List<String>)

/** Told where a downloaded image was stored, or why it could not be. */
interface ImageLoadListener {
    fun onImageLoaded(uri: Uri)

    fun onImageLoadFailed(error: LoadError)
}

/** Loads ad images on [scope]; results are handed back on the dispatchers' foreground. */
class AssetImageLoader(@JvmField val scope: CoroutineScope, @JvmField val dispatchers: DispatcherSet)

/** Download flags (0: none). */
class DownloadOptions(@JvmField val flags: Int)

/** Hands a download's outcome to [listener] on [scope]'s foreground dispatcher; a missing file reports [error]. */
class LoadCallbackDispatcher(
    @JvmField val listener: ImageLoadListener,
    @JvmField val error: LoadError,
    @JvmField val scope: CoroutineScope,
    @JvmField val dispatchers: DispatcherSet,
) {
    fun dispatch(uri: Uri?) {
        scope.launch(dispatchers.callbackContext()) {
            if (uri != null) listener.onImageLoaded(uri) else listener.onImageLoadFailed(error)
        }
    }
}

/** The foreground context the load callbacks run in. */
fun DispatcherSet.callbackContext() = foreground()

/** Tells the listener of [pending] that its load failed with [failure] (kind 6). */
class FailureNotifyTask(
    private val pending: LoadCallbackDispatcher,
    private val failure: LoadError,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) pending.listener.onImageLoadFailed(failure)
    }
}

/** An executor whose tasks can be cancelled (interrupting them when asked) by the runnable handed in. */
class CancellableExecutor(private val service: ExecutorService) : Executor {
    private val running = ConcurrentHashMap<Runnable, Future<*>>()

    override fun execute(command: Runnable) {
        lateinit var task: FutureTask<Unit>
        task = FutureTask<Unit> {
            try {
                command.run()
            } finally {
                running.remove(command, task)
            }
        }
        running[command] = task
        try {
            service.execute(task)
        } catch (e: RuntimeException) {
            running.remove(command, task)
            throw e
        }
    }

    fun cancel(command: Runnable, mayInterrupt: Boolean) {
        running.remove(command)?.cancel(mayInterrupt)
    }
}

/** One image download: the url with its headers and query parameters, and where its outcome goes. */
class ImageDownloadTask(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val params: Map<String, String>,
    @JvmField val options: DownloadOptions,
    @JvmField val callback: LoadCallbackDispatcher?,
) {
    /** Where the task last ran, so a new run can cancel the old one. */
    @JvmField var executor: Executor? = null
    @JvmField var runner: Runnable? = null

    companion object {
        @JvmField
        val DEFAULT_EXECUTOR = CancellableExecutor(Executors.newCachedThreadPool())
    }
}

/** Downloads the task's url into a temp file and hands its uri (or null on failure) to the task's callback. */
class ImageDownloadRunnable(private val task: ImageDownloadTask) : Runnable {
    override fun run() {
        var uri: Uri? = null
        try {
            val query = task.params.entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
            }
            val address = if (query.isEmpty()) task.url else task.url + (if (task.url.contains('?')) "&" else "?") + query
            val connection = URL(address).openConnection() as HttpURLConnection
            for ((name, value) in task.headers) connection.setRequestProperty(name, value)
            try {
                if (connection.responseCode in 200..299) {
                    val file = File.createTempFile("image_", ".img")
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    uri = Uri.fromFile(file)
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            uri = null
        }
        task.callback?.dispatch(uri)
    }
}
