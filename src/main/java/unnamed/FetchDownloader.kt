/*
 * Owns one shared Fetch handle and sends download work to it. initFetch builds the handle once,
 * under a lock, with a temp directory under the app's files directory. enqueueDownload and
 * resumeDownloads both depend on that handle and hand their work to its lifecycle while holding
 * the handle's lock.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.tonyodev.fetch2.Request
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FetchDownloader {
    lateinit var fetch: FetchHandle
    @JvmField
    val pendingRequests = LinkedHashMap<Int, String>()

    /**
     * 初始化 Fetch 配置
     */
    fun initFetch(context: Context): Boolean {
        // Locking the object lets only one caller build the handle; later callers find it
        // initialized and return true without rebuilding.
        synchronized(this) {
            if (!::fetch.isInitialized) {
                return try {
                    val appContext = context.applicationContext

                    val downloader = FetchConfig.downloader
                    val logger = FetchConfig.logger
                    val options = FetchConfig.options
                    
                    // 设置下载临时文件目录
                    val tempDir = appContext.filesDir.absoluteFile.toString() + "/_fetchData/temp"
                    val fileDownloader = TempFileDirectory(appContext, tempDir)
                    logger?.let {
                        // Only the default tag is replaced, so a logger given a custom tag keeps
                        // it.
                        if (it.tag == "fetch2") {
                            it.tag = "LibGlobalFetchLib"
                        }
                    } ?: run {
                        logger!!
                    }
                    fetch = AppHelper.getOrCreateFetch(
                        FetchConfiguration(
                            appContext,
                            downloader,
                            logger,
                            options,
                            fileDownloader
                        )
                    )

                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }
        return true
    }

    /**
     * 入队下载
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun enqueueDownload(
        context: Context,
        taskId: String,
        url: String,
        filePath: String,
        listener: DownloadListener
    ):Unit{
        // If the handle can't be built, no request is made; instead the listener is reached
        // through a lambda run on the main dispatcher with this taskId.
        if (!initFetch(context)) {
            // 初始化失败时切换到主线程执行
            return withContext(
                Dispatchers.Main,
                CoroutineActionLambda(listener, taskId, null, 29) as suspend CoroutineScope.() -> Unit
            )
        }
        val request = Request(url, filePath).apply {
            e = 1
            f = 2
        }

        val message = "download request.id = ${request.n}, taskId $taskId"
        if (DebugFlags.enabled) {
            Log.d("ly2", message)
        }
        // Read once so that the lock taken and the handle posted to are the same object.
        val fetchInstance = fetch
        val callback = CallbackDispatcher2(request, taskId, 5, listener)
        synchronized(fetchInstance.lock) {
            fetchInstance.lifecycle.post(FetchRunnable(8, fetchInstance, callback))
        }
    }

    // 向 Fetch 的处理线程依次投递两个任务
    @JvmStatic
    fun resumeDownloads() {
        // Does nothing before initFetch has built the handle, so calling it early has no effect.
        if (::fetch.isInitialized) {
            val fetchInstance = fetch
            val firstTask = FetchTask(fetchInstance, 1)
            synchronized(fetchInstance.lock) {
                fetchInstance.lifecycle.post(FetchRunnable(7, firstTask, fetchInstance))
            }
            // Each post takes the lock separately, so other posts may land between the two tasks;
            // the first is still queued before the second.
            val currentFetch = fetch
            val secondTask = FetchTask(currentFetch, 2)
            synchronized(currentFetch.lock) {
                currentFetch.lifecycle.post(FetchLambda(secondTask, currentFetch, null, 4))
            }
        }
    }
}
