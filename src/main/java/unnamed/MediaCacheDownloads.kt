package unnamed

import android.util.Log
import java.io.File
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/*
 * The downloads of the ad media cache (MediaFileCache): which url of a media source to take, the
 * download of its file into the cache and the metadata kept beside it.
 */

/** A file the media cache downloaded: from url, into file, taking downloadTime ms. */
class DownloadResult(@JvmField val url: String, @JvmField val file: File, @JvmField val downloadTime: Long)

/** The url a media source is loaded from, the type its server gave and how long it took to answer (ms). */
class MediaEntry(@JvmField val url: String, @JvmField val mimeType: String?, @JvmField val pingTime: Long)

/** A url of a media source and the cache file it is kept in (null when no name could be made). */
class MediaCacheCandidate(@JvmField val url: String, @JvmField val file: File?)

/** Gives each url its cache file. kind is kept from the caller. */
class CandidateMapper(private val cache: MediaFileCache, val kind: Int) : (String) -> MediaCacheCandidate {
    override fun invoke(url: String): MediaCacheCandidate = MediaCacheCandidate(url, cache.getCacheFile(url))
}

/** The log line of a cache hit. kind is kept from the caller. */
class CandidateLogMessage(private val candidate: MediaCacheCandidate, val kind: Int) : () -> String {
    override fun invoke(): String = "Use cached file " + candidate.file?.name + " for " + candidate.url
}

/** The log line of a download that is already running. kind is kept from the caller. */
class DownloadLogMessage(private val url: String, val kind: Int) : () -> String {
    override fun invoke(): String = "Download of $url is already running"
}

object StaticLambdas {
    @JvmField val cleanupNotice: () -> String = { "Auto clean before download" }
}

/** Writes debug lines under a tag; the message is only built when it is written. */
fun interface DebugLogger {
    fun debug(tag: String, message: () -> Any?)

    companion object {
        @JvmField val LOGCAT = DebugLogger { tag, message -> Log.d(tag, message().toString()) }
    }
}

object FileChecks {
    /** A usable downloaded file: it exists, is a plain file and is not empty. */
    @JvmStatic
    fun isValid(file: File): Boolean = file.exists() && file.isFile && file.length() > 0L
}

/** The metadata kept for file: from memory, else from its JSON file (then remembered), else null. */
fun FileMetadataStore.read(file: File): MediaFileMetadata? {
    synchronized(lock) { cache[file.name] }?.let { return it }
    val metadataFile = FileMetadataStore.metadataFileFor(file)
    if (!metadataFile.exists()) return null
    val metadata = try {
        FileMetadataStore.fromJson(org.json.JSONObject(metadataFile.readText()))
    } catch (e: Exception) {
        null
    } ?: return null
    synchronized(lock) { cache[file.name] = metadata }
    return metadata
}

/** Forgets file's metadata, in memory and on disk. */
fun FileMetadataStore.remove(file: File) {
    synchronized(lock) { cache.remove(file.name) }
    FileMetadataStore.metadataFileFor(file).delete()
}

/**
 * Records the use of a cached file: a file with metadata counts one more use now; a new file gets
 * its first metadata (size, no type yet). kind is kept from the caller.
 */
class StoreTask(
    private val store: FileMetadataStore,
    private val file: File,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        val now = Date()
        val existing = store.read(file)
        val metadata = if (existing != null) {
            // Mask 50 keeps the type, ping and download times; the use count and time change.
            MediaFileMetadata.copy(existing, existing.mimeType, existing.usageFrequency + 1, 0L, 0L, now, 50)
        } else {
            MediaFileMetadata(file, "", file.length(), 1L, 0L, 0L, now, now)
        }
        store.put(metadata)
        return Unit
    }
}

/**
 * Picks the url of a media source to download: each url is asked for its headers, and the one that
 * answers fastest wins (with the type it gives). When none answers, the first url is taken.
 */
class SelectUrlTask(
    private val cache: MediaFileCache,
    private val config: Any?,
    private val urls: List<String>,
    completion: Continuation<*>?,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        var best: MediaEntry? = null
        for (url in urls) {
            val start = System.currentTimeMillis()
            val type = try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "HEAD"
                    connection.connectTimeout = PROBE_TIMEOUT_MS
                    connection.readTimeout = PROBE_TIMEOUT_MS
                    if (connection.responseCode !in 200..399) continue
                    connection.contentType
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                continue
            }
            val ping = System.currentTimeMillis() - start
            if (best == null || ping < best.pingTime) {
                best = MediaEntry(url, type, ping)
            }
        }
        return best ?: MediaEntry(urls[0], null, 0L)
    }

    companion object {
        const val PROBE_TIMEOUT_MS = 10000
    }
}

/**
 * Downloads a url into its cache file (fileFor) within a timeout; the file is written under a
 * temporary name and renamed when complete.
 */
class MediaFileDownloader(private val fileFor: (String) -> File?) {
    suspend fun download(url: String, timeout: Duration): Result<DownloadResult> = runCatching {
        val file = fileFor(url) ?: throw IllegalStateException("Can't create file for media file by url ($url)")
        val start = System.currentTimeMillis()
        withTimeout(timeout) {
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                val partial = File(file.path + ".part")
                val connection = URL(url).openConnection() as HttpURLConnection
                val timeoutMs = timeout.inWholeMilliseconds.coerceIn(1L, Int.MAX_VALUE.toLong()).toInt()
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
                try {
                    val code = connection.responseCode
                    if (code !in 200..299) throw java.io.IOException("HTTP $code for $url")
                    connection.inputStream.use { input ->
                        partial.outputStream().use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            while (true) {
                                ensureActive()
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                if (!partial.renameTo(file)) {
                    partial.copyTo(file, true)
                    partial.delete()
                }
            }
        }
        DownloadResult(url, file, System.currentTimeMillis() - start)
    }
}

/**
 * The running downloads of a media cache, one per url and file (tasks, guarded by lock). Downloads
 * run in the manager's scope once initJob is done.
 */
class DownloadManager(fileFor: (String) -> File?) {
    @JvmField val lock = Any()
    @JvmField val tasks = LinkedHashMap<DownloadKey, DownloadTask>()
    @JvmField val logger: DebugLogger = DebugLogger.LOGCAT
    @JvmField val scopeLazy: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    @JvmField val initJob: Job = Job().apply { complete() }
    @JvmField val downloaderLazy: Lazy<MediaFileDownloader> = lazy { MediaFileDownloader(fileFor) }
}

/**
 * One download job of the manager: the download (case 11 of MultiCaseSuspendTask) completes
 * outcome with its Result, and the task leaves the running ones when it ends. kind is kept from
 * the caller.
 */
class DownloadJobTask(
    private val manager: DownloadManager,
    private val url: String,
    private val file: File,
    private val timeout: Duration,
    private val key: DownloadKey,
    private val outcome: CompletableDeferred<Any?>,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        try {
            val result = try {
                MultiCaseSuspendTask(11, manager, url, timeout).invoke(receiver)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure<DownloadResult>(e)
            }
            outcome.complete(result)
        } catch (e: Throwable) {
            outcome.completeExceptionally(e)
            throw e
        } finally {
            synchronized(manager.lock) {
                manager.tasks.remove(key)
            }
        }
        return Unit
    }
}

private val downloadManagers = WeakHashMap<MediaFileCache, DownloadManager>()

/** The cache's download manager, made on first use; it downloads into the cache's files. */
val MediaFileCache.downloadManager: DownloadManager
    get() = synchronized(downloadManagers) {
        downloadManagers.getOrPut(this) {
            val cacheRef = WeakReference(this)
            DownloadManager { url -> cacheRef.get()?.getCacheFile(url) }
        }
    }
