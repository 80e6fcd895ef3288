/*
 * Manages a directory of cached media files: it maps a path to its cache file, waits for downloads
 * and trims the directory under the eviction rules of a CacheConfig. trimCache picks a rule from
 * how full the storage holding cacheDir is, scores each file from metadata in the store behind
 * lazyConfig and deletes low scorers. It skips paths that addFileListener registered and
 * removeListener has not yet released. pathListeners is only read or written inside
 * synchronized(lock), and the coroutine entry points switch to dispatchers.dispatcher() first.
 */
package unnamed

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class MediaFileCache(
    val cacheDir: File,
    val fileStore: LazyInitializer2,
    val scope: ConnectionPool,
    val dispatchers: CacheDispatchers,
    val eventLog: DebugLogger,
) {

    val lazyConfig = lazy(CacheAction(this, 2))

    @Volatile
    var config: CacheConfig = DEFAULT_CONFIG

    val lazyState = lazy(CacheAction(this, 0))

    val mutex = Mutex()

    companion object {
        @JvmField
        val DEFAULT_CONFIG = CacheConfig(
            FeatureFlags(true, true, true),
            TimeWindow(
                10.toDuration(DurationUnit.SECONDS),
                10.toDuration(DurationUnit.MINUTES)
            ),
            CachePolicy(
                2,
                ThresholdPair(
                    Threshold(500L, 0.8),
                    Threshold(5242880L, 0.4)
                ),
                listOf(
                    CacheLimit(
                        0.1,
                        0.0,
                        1.0,
                        Threshold(3.toDuration(DurationUnit.DAYS).inWholeMilliseconds, 1.0),
                        Threshold(0L, 0.0),
                        Threshold(0L, 0.0),
                        Threshold(0L, 0.0)
                    )
                )
            )
        )

        @JvmStatic
        suspend fun applyEntries(cache: MediaFileCache, list: List<Any?>): Result<Any?> {
            return withContext(cache.dispatchers.dispatcher(), MultiCaseSuspendTask(null, list, cache, null, 26)) as Result<Any?>
        }

        @JvmStatic
        fun getStore(cache: MediaFileCache): MediaCacheStore {
            return cache.lazyState.value as MediaCacheStore
        }
    }

    val lock = Object()
    val pathListeners = mutableMapOf<String, MutableSet<Any>>()

    /**
     * 等待下载任务完成并返回下载的文件
     * @param task 下载任务
     * @param onDownloaded 下载成功后调用的回调
     */
    suspend fun download(task: DownloadTask, onDownloaded: (suspend (DownloadResult) -> Any?)?): Result<File> {
        val id = task.url
        @Suppress("UNCHECKED_CAST")
        val result = task.deferred.await() as Result<DownloadResult>
        // A failure keeps its own exception; the generic Exception is used only when
        // exceptionOrNull gives null.
        if (result.isFailure) {
            val error = result.exceptionOrNull() ?: Exception("Unknown error while download $id")
            return Result.failure(error)
        }
        val downloaded = result.getOrNull()
        if (downloaded == null || !downloaded.file.exists()) {
            return Result.failure(Exception("Download task ($id) completed, but file not found"))
        }
        // The callback runs before success is returned; its return value is dropped, and anything
        // it throws propagates out of download.
        if (onDownloaded != null) {
            onDownloaded(downloaded)
        }
        return Result.success(downloaded.file)
    }

    // 在后台调度器上持锁应用新的配置
    suspend fun updateConfig(newConfig: CacheConfig) {
        withContext(dispatchers.dispatcher(), LockedTask(mutex, ConfigUpdateTask(newConfig, this, null), null))
    }

    suspend fun processEntries(list: List<Any?>): Result<Any?> {
        return withContext(dispatchers.dispatcher(), MultiCaseSuspendTask(null, this, list, null, 24)) as Result<Any?>
    }

    /**
     * Removes the cached files the eviction rule for the storage's fill level scores below its
     * threshold (age since last use, size, and use count for video and image files apart). Files
     * with listeners are kept.
     */
    suspend fun trimCache(current: CacheConfig) = withContext(dispatchers.dispatcher()) {
        val rules = current.cleanup.rules
        if (rules.isEmpty()) {
            eventLog.log("MediaFileCacheManager") { "No eviction rules" }
            return@withContext
        }
        val stat = android.os.StatFs(cacheDir.path)
        // Fraction of the storage in use. For example, 100 GB total with 25 GB free gives 1.0 -
        // 0.25 = 0.75, and a zero total reports 0.0.
        val level = if (stat.totalBytes > 0L) 1.0 - stat.availableBytes.toDouble() / stat.totalBytes else 0.0
        // Takes the first rule whose [minLevel, maxLevel) range holds level, so list order decides
        // overlaps. At a level of 1.0 or more, a rule with maxLevel >= 1.0 also matches, so a
        // completely full disk still finds a rule.
        val rule = rules.firstOrNull { it.minLevel <= level && (level < it.maxLevel || (level >= 1.0 && it.maxLevel >= 1.0)) }
        if (rule == null) {
            eventLog.log("MediaFileCacheManager") { "No eviction rule for level $level" }
            return@withContext
        }
        val store = lazyConfig.value as FileMetadataStore
        var removedCount = 0
        // Sidecar files ending in .meta.json are never candidates. listFiles gives null if the
        // directory cannot be read, and then nothing is evicted.
        cacheDir.listFiles(java.io.FileFilter { it.isFile && !it.name.endsWith(".meta.json") })?.forEach { file ->
            val inUse = synchronized(lock) { pathListeners[file.path] != null }
            if (inUse) return@forEach
            val info = store.read(file) ?: return@forEach
            val ageScore = rule.ageScore.valueFor(System.currentTimeMillis() - info.lastUsedTime.time)
            val sizeScore = rule.sizeScore.valueFor(info.sizeBytes)
            // substringBefore falls back to the empty string when there is no '/', so such a mime
            // type is scored as an image.
            val usageScore = if (info.mimeType.substringBefore('/', "") == "video") {
                rule.videoScore.valueFor(info.usageFrequency)
            } else {
                rule.imageScore.valueFor(info.usageFrequency)
            }
            // The store entry is removed before the file, and removedCount grows whatever
            // file.delete returns.
            if (ageScore + sizeScore + usageScore < rule.threshold) {
                store.remove(file)
                file.delete()
                removedCount++
                eventLog.log("MediaFileCacheManager") { "Evicted ${file.name}" }
            }
        }
        eventLog.log("MediaFileCacheManager") { "Evicted $removedCount files" }
    }

    /**
     * 获取缓存文件路径
     * @param path 文件路径
     */
    fun getCacheFile(path: String): File? {
        // The key is the MD5 digest of path's bytes, read as a signed BigInteger, made
        // non-negative and written in base 36. Null comes back only if computing the digest
        // throws.
        val key = path.toByteArray().let { bytes ->
            val digest = kotlin.runCatching {
                MessageDigest.getInstance("MD5").apply {
                    update(bytes)
                }.digest()
            }.getOrNull()
            digest?.let { BigInteger(it).abs().toString(36) }
        } ?: return null
        return File(cacheDir, key)
    }
    /**
     * 添加文件监听器
     * @param file 文件
     * @param listener 监听器
     */
    fun addFileListener(file: File, listener: Any) {
        eventLog.log("MediaFileCacheManager", LogMessage(13, file, listener))
        synchronized(lock) {
            pathListeners.getOrPut(file.path) { mutableSetOf() }.add(listener)
        }
        eventLog.log("MediaFileCacheManager", CacheAction(this, 1))
    }
    /**
     * 移除监听器
     * @param listener 监听器
     */
    fun removeListener(listener: Any) {
        eventLog.log("MediaFileCacheManager", ListenerLogMessage(listener, 23))
        synchronized(lock) {
            // Keys are copied to a list first, so removing a map entry inside the loop does not
            // break the iteration.
            val iterator = pathListeners.keys.toList()
            iterator.forEach { key ->
                pathListeners[key]?.apply {
                    remove(listener)
                    // Empty sets are dropped so that trimCache, which tests for a non-null entry,
                    // treats the path as free again.
                    if (isEmpty()) pathListeners.remove(key)
                }
            }
        }
        eventLog.log("MediaFileCacheManager", CacheAction(this, 1))
    }
}
