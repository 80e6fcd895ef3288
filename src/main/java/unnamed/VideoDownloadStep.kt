/*
 * Runs a storage scan as a series of view-state emissions. It reads the total and free space of
 * external storage, emits an empty starting snapshot, then scans images, videos and audio through
 * the store. Byte counts and progress are folded into throttled snapshots. The local emitSnapshot
 * shares the mutable counters with the scan callbacks, and each phase raises progress with max so
 * it never moves backward. Cancellation is rethrown; any other failure ends with a finished
 * snapshot carrying the error text.
 */
package unnamed

import android.os.Environment
import android.os.StatFs
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class VideoDownloadStep(
    val maxBytes: Long,
    val store: MediaStoreScanner,
) {
    suspend operator fun invoke(emit: FlowCollector<ViewState>) {
        // A missing path or any thrown error yields zero for both sizes instead of aborting the
        // scan.
        val (totalBytes, freeBytes) = try {
            val path = Environment.getExternalStorageDirectory()?.absolutePath
            if (path != null) {
                val stat = StatFs(path)
                // Example: 1000 blocks of 4096 bytes gives 4,096,000 bytes.
                val total = stat.blockCountLong * stat.blockSizeLong
                val free = stat.availableBlocksLong * stat.blockSizeLong
                total to free
            } else {
                0L to 0L
            }
        } catch (error: Throwable) {
            0L to 0L
        }

        val snapshots = MultiRoleHolder(28)
        val progressTracker = ProgressTracker()
        var imageBytes = 0L
        var videoBytes = 0L
        var lastEmitTime = 0L
        var pendingUpdates = 0

        // Throttles intermediate snapshots: unless forced, emits only after 80 updates or 400 ms since the last one.
        suspend fun emitSnapshot(force: Boolean, finished: Boolean = false) {
            val now = System.currentTimeMillis()
            if (!force) {
                // Skipped calls keep pendingUpdates counting, and the byte counters were already
                // updated, so the next snapshot that gets through carries the latest totals.
                if (pendingUpdates < 80 && now - lastEmitTime < 400L) {
                    return
                }
            }
            if (finished) {
                progressTracker.progress = 1f
            }
            emit.emit(
                snapshots.buildCacheSnapshot(
                    maxBytes,
                    imageBytes,
                    videoBytes,
                    totalBytes,
                    freeBytes,
                    progressTracker.progress,
                    !finished,
                    finished,
                    null,
                )
            )
            // The counter and timestamp reset only after a snapshot is actually emitted, which
            // starts a new throttle window.
            lastEmitTime = now
            pendingUpdates = 0
        }

        try {
            progressTracker.progress = 0f
            val initial = snapshots.buildCacheSnapshot(
                maxBytes,
                0L,
                0L,
                totalBytes,
                freeBytes,
                0f,
                true,
                false,
                null,
            )
            emit.emit(initial)

            progressTracker.progress = max(progressTracker.progress, ProgressTracker.phaseStart(ScanPhase.IMAGES))
            // The callback stores the running total for intermediate snapshots, and the returned
            // value replaces it once the scan completes.
            imageBytes = store.scanImages(snapshots) { scannedBytes: Long ->
                imageBytes = scannedBytes
                pendingUpdates++
                emitSnapshot(force = false)
            }
            progressTracker.progress = max(progressTracker.progress, 0.4f)

            // Throws CancellationException between phases if the job was cancelled, so the
            // remaining scans are skipped.
            coroutineContext.ensureActive()
            progressTracker.progress = max(progressTracker.progress, ProgressTracker.phaseStart(ScanPhase.VIDEOS))
            videoBytes = store.scanVideos(snapshots) { scannedBytes: Long ->
                videoBytes = scannedBytes
                pendingUpdates++
                emitSnapshot(force = false)
            }
            progressTracker.progress = max(progressTracker.progress, 0.7f)

            coroutineContext.ensureActive()
            progressTracker.progress = max(progressTracker.progress, ProgressTracker.phaseStart(ScanPhase.AUDIO))
            // Audio bytes are not kept; this callback only drives throttled emissions.
            store.scanAudio(snapshots) { _: Long ->
                pendingUpdates++
                emitSnapshot(force = false)
            }

            progressTracker.progress = max(progressTracker.progress, 1f)
            // Forcing bypasses the throttle, so the final snapshot is always emitted, with
            // progress 1 and the loading flag off.
            emitSnapshot(force = true, finished = true)
        } catch (thrown: CancellationException) {
            // Rethrowing keeps cancellation from being reported as an error snapshot.
            throw thrown
        } catch (error: Throwable) {
            // The error snapshot keeps whatever image and video totals were reached. The message
            // falls back to the exception's class name.
            progressTracker.progress = 1f
            emit.emit(
                snapshots.buildCacheSnapshot(
                    maxBytes,
                    imageBytes,
                    videoBytes,
                    totalBytes,
                    freeBytes,
                    1f,
                    false,
                    true,
                    error.message ?: error.javaClass.simpleName,
                )
            )
        }
    }
}
