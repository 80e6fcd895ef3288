package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * The settings of the ad media cache (MediaFileCache) and the small steps it runs.
 */

/** What the cache does besides storing: clean itself before a download, count uses, find file types. */
class FeatureFlags(@JvmField val autoClean: Boolean, @JvmField val trackUsage: Boolean, @JvmField val detectMimeType: Boolean)

/** How long a url is probed for at most, and how long a download may take. */
class TimeWindow(val pingTimeout: Duration, val timeout: Duration)

/** A limit (a count, a size or a time) and the weight it carries in a score. */
class Threshold(@JvmField val limit: Long, @JvmField val weight: Double) {
    /** The score of a value: the full weight at 0, falling to nothing at the limit (nothing for a 0 limit). */
    fun valueFor(value: Long): Double =
        if (limit == 0L) 0.0 else weight * (1.0 - (value.toDouble() / limit).coerceIn(0.0, 1.0))
}

/** Two limits of the cache, each with its weight. */
class ThresholdPair(@JvmField val first: Threshold, @JvmField val second: Threshold)

/**
 * An eviction rule for storage levels in [minLevel, maxLevel): a file scoring below threshold on
 * age, size and use (video and image files apart) is removed.
 */
class CacheLimit(
    @JvmField val threshold: Double,
    @JvmField val minLevel: Double,
    @JvmField val maxLevel: Double,
    @JvmField val ageScore: Threshold,
    @JvmField val sizeScore: Threshold,
    @JvmField val videoScore: Threshold,
    @JvmField val imageScore: Threshold,
)

/** How the cache is cleaned: the mode, its limits and the eviction rules. */
class CachePolicy(@JvmField val mode: Int, @JvmField val limits: ThresholdPair, @JvmField val rules: List<CacheLimit>)

/** The cache's settings. */
class CacheConfig(@JvmField val options: FeatureFlags, @JvmField val timing: TimeWindow, @JvmField val cleanup: CachePolicy)

/** The running downloads of the cache. */
typealias MediaCacheStore = DownloadManager

/** Where the cache's file work runs. */
fun interface CacheDispatchers {
    fun dispatcher(): CoroutineContext
}

/** Writes a debug line under a tag (the message is built only when written). */
fun DebugLogger.log(tag: String, message: () -> Any?) = debug(tag, message)

/** The cache's lazily made parts and its listener log line, picked by kind: 0 the downloads, 1 the log line, 2 the metadata store. */
class CacheAction(private val cache: MediaFileCache, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> cache.downloadManager
        1 -> synchronized(cache.lock) { "Listened files: " + cache.pathListeners.keys }
        else -> FileMetadataStore()
    }
}

/** The log line of a listener added for a file. kind is kept from the caller. */
class LogMessage(val kind: Int, private val file: File, private val listener: Any) : () -> String {
    override fun invoke(): String = "Add listener $listener for ${file.path}"
}

/** The log line of a listener removed. kind is kept from the caller. */
class ListenerLogMessage(private val listener: Any, val kind: Int) : () -> String {
    override fun invoke(): String = "Remove listener $listener"
}

/** Runs [task] while holding [mutex]. */
class LockedTask(
    private val mutex: Mutex,
    private val task: suspend (CoroutineScope) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock { task(scope) }
}

/** Puts the new settings in place. */
class ConfigUpdateTask(
    private val newConfig: CacheConfig,
    private val cache: MediaFileCache,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        cache.config = newConfig
        return Unit
    }
}
