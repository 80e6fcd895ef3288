/*
 * Holds three unrelated suspend helpers that share no state. The first merges several flows,
 * keeping the latest value from each source and handing the whole set to a transform once every
 * source has emitted. The second polls a MediaPlayer until playback has really started and then
 * hides a placeholder. The third picks an eviction rule for the current storage level, scores each
 * idle cached file by age, size and use count, and deletes the files that score below the rule's
 * threshold.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.FileFilter
import java.util.concurrent.atomic.AtomicInteger

private suspend fun CoroutineScope.mergeFlowsAndCollect(
    sources: Array<Flow<Any?>>,
    toArr: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>
) {
    val size = sources.size
    if (size == 0) return
    val values = arrayOfNulls<Any?>(size)
    // UNSET marks a source that has not emitted yet, so a null emitted by a source still counts as
    // a value.
    values.fill(UNSET, 0, size)
    // The buffer holds one pending update per source, so a collector suspends in send only once
    // the merge loop falls behind.
    val updates = Channel<IndexedValue<Any?>>(size)
    val remainingFlows = AtomicInteger(size)
    for (i in 0 until size) {
        launch {
            try {
                sources[i].collect { value -> updates.send(IndexedValue(i, value)) }
            } finally {
                // The last collector to finish closes the channel, which ends the receive loop
                // below.
                if (remainingFlows.decrementAndGet() == 0) updates.close()
            }
        }
    }
    // Number of sources that have not emitted anything yet
    var absent = size
    val isReceived = ByteArray(size)
    var round: Byte = 0
    while (true) {
        // A new round number means isReceived entries from earlier rounds no longer match.
        ++round
        // Wait for the next update; stop once every source is closed
        var update = updates.receiveCatching().getOrNull() ?: break
        // Take the updates already queued, at most one per source in this round
        while (true) {
            val index = update.index
            val previous = values[index]
            values[index] = update.value
            if (previous === UNSET) absent--
            if (isReceived[index] == round) break
            isReceived[index] = round
            update = updates.tryReceive().getOrNull() ?: break
        }
        // Example with two sources: A emits 1 and absent drops to 1, so nothing is sent; B then
        // emits 2, absent reaches 0, and the transform gets [1, 2].
        if (absent == 0) {
            val array = toArr()
            if (array == null) {
                // With no array from toArr, the transform gets the live values array, which later
                // rounds overwrite.
                transform(collector, values)
            } else {
                values.copyInto(array, 0)
                transform(collector, array)
            }
        }
    }
}
private suspend fun awaitMediaPlaying(mp: MediaPlayer,
                                      bool: BooleanBox,
                                      cache: BaseResourceFragmentHolder) {
    // At most 20 polls 50 ms apart, so the wait gives up after about one second.
    for (j in 0..< 20) {
        delay(50)
        // Any exception from the player counts as not playing yet.
        if (kotlin.runCatching { mp.isPlaying && mp.currentPosition > 0 }.getOrNull() == true) {
            MediaUtilsExtra.hidePlaceholder(bool, cache)
            break
        }
    }
}
private suspend fun evictExpiredFiles(settings: MediaCacheSettings, mgr: MediaFileCache) {
    val rules = settings.cleanup.rules as List<EvictionRule>
    if (rules.isEmpty()) {
        mgr.eventLog.log("MediaFileCacheManager") { "No eviction rules" }
        return
    }
    val status = mgr.storage.monitor.currentStatus()
    // Rule matching the current storage level, or the one with the highest lower bound
    val rule = if (status != null) {
        val level = status.level
        // Range is [minLevel, maxLevel), a full store (level 1.0) also matching a rule that reaches
        // 1.0, and the first match wins, so rule order matters.
        rules.firstOrNull { it.minLevel <= level && (level < it.maxLevel || (level >= 1.0 && it.maxLevel >= 1.0)) }
    } else {
        // Without a storage status, the rule with the highest minLevel is used.
        rules.maxByOrNull { it.minLevel }
    }
    if (rule == null) {
        mgr.eventLog.log("MediaFileCacheManager") { "No eviction rule for $status" }
        return
    }
    var removedCount = 0
    val files = mgr.cacheDir.listFiles(FileFilter { it.isFile })
    if (files != null) {
        for (file in files) {
            // Files currently held in activeFiles are skipped, checked under mgr.lock.
            val inUse = synchronized(mgr.lock) { mgr.activeFiles[file.path] != null }
            if (inUse) continue
            val info = mgr.lazyConfig.value.read(file) ?: continue
            val age = System.currentTimeMillis() - info.lastModified.time
            val ageScore = rule.ageScore.valueFor(age)
            val sizeRule = rule.sizeScore
            // A zero maxSize turns off the size term; otherwise, for example, size 50, maxSize 100
            // and weight 0.4 add 0.2.
            val sizeScore = if (sizeRule.maxSize == 0L) 0.0
            else sizeRule.weight * (info.size / sizeRule.maxSize).coerceIn(0.0, 1.0)
            val mimeType = info.mimeType
            val slash = mimeType.indexOf('/')
            // A type such as video/mp4 uses videoScore; any other type, or one without a slash,
            // uses imageScore.
            val usageScore = if ("video" == (if (slash == -1) null else mimeType.substring(0, slash)))
                rule.videoScore.valueFor(info.useCount)
            else rule.imageScore.valueFor(info.useCount)
            if (ageScore + sizeScore + usageScore < rule.threshold) {
                removedCount++
                MediaFileCache.metadataStore(mgr).remove(file)
                deleteCachedFile(file)
                mgr.eventLog.log("MediaFileCacheManager") { "Evicted ${file.name}" }
            }
        }
    }
    mgr.eventLog.log("MediaFileCacheManager") { "Evicted $removedCount files" }
    // After the scan, the metadata cache of the store is cleared under its own lock.
    val store = mgr.lazyConfig.value
    synchronized(store.lock) {
        store.cache.clear()
    }
}
