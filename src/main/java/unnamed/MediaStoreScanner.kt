package unnamed

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Reads the device's photos, videos and audio from MediaStore for the cleanup scan
 * (VideoDownloadStep). Each row becomes a CleanFileItem in the scan's snapshot builder
 * (MultiRoleHolder kind 28): in its kind's group, and photos and videos also in the builder's two
 * lists. The bytes counted so far go to onProgress after every row.
 */
class MediaStoreScanner(context: Context) {
    private val resolver = context.applicationContext.contentResolver

    suspend fun scanImages(session: MultiRoleHolder, onProgress: suspend (Long) -> Unit): Long =
        scan(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, session, session.tertiary, onProgress) { cursor, id, uri ->
            MediaStoreMapper(0L, id, uri, 0).invoke(cursor) as CleanFileItem?
        }

    suspend fun scanVideos(session: MultiRoleHolder, onProgress: suspend (Long) -> Unit): Long =
        scan(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, session, session.quaternary, onProgress) { cursor, id, uri ->
            MediaStoreMapper(0L, id, uri, 1).invoke(cursor) as CleanFileItem?
        }

    /** Audio rows as MediaStoreMapper reads videos, but filed under AUDIO with an "audio_" id. */
    suspend fun scanAudio(session: MultiRoleHolder, onProgress: suspend (Long) -> Unit): Long =
        scan(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, session, null, onProgress) { cursor, id, uri ->
            (MediaStoreMapper(0L, id, uri, 1).invoke(cursor) as CleanFileItem?)?.let {
                CleanFileItem("audio_$id", it.displayName, DefaultKeys.AUDIO, it.sizeBytes, it.modifiedAtMillis, it.thumbnailKey, it.path,
                    it.relativePath, it.durationMs)
            }
        }

    private suspend fun scan(
        collection: Uri,
        session: MultiRoleHolder,
        sources: Any?,
        onProgress: suspend (Long) -> Unit,
        toItem: (Cursor, Long, Uri) -> CleanFileItem?,
    ): Long {
        val columns = arrayListOf("_id", "_display_name", "_size", "date_modified", "_data")
        if (collection != MediaStore.Images.Media.EXTERNAL_CONTENT_URI) columns.add("duration")
        if (Build.VERSION.SDK_INT >= 29) columns.add("relative_path")
        var bytes = 0L
        // No provider or no access gives a null cursor: the phase counts nothing.
        resolver.query(collection, columns.toTypedArray(), null, null, null)?.use { cursor ->
            val idIndex = cursor.getColumnIndexOrThrow("_id")
            while (cursor.moveToNext()) {
                coroutineContext.ensureActive()
                val id = cursor.getLong(idIndex)
                val item = toItem(cursor, id, ContentUris.withAppendedId(collection, id)) ?: continue
                session.addSpan(item)
                // The compress screen's sources: photos in the snapshot's first list, videos in its
                // second (BaseSectionFilter), by id.
                @Suppress("UNCHECKED_CAST")
                (sources as MutableMap<Any?, Any?>?)?.put(item.id, item)
                bytes += item.sizeBytes
                onProgress(bytes)
            }
        }
        return bytes
    }

    companion object {
        /**
         * Starts a new scan in CacheEvictor's scope, cancelling the one before. Its snapshots carry
         * the start time, so CacheOperation (kind 0) publishes only the latest scan's.
         */
        @JvmStatic
        fun start(context: Context) {
            val app = context.applicationContext
            CacheEvictor.lastUpdate?.cancel(null)
            val startTime = System.currentTimeMillis()
            CacheEvictor.lastUpdateTime = startTime
            CacheEvictor.lastUpdate = CacheEvictor.scope.launch(Dispatchers.IO) {
                flow { VideoDownloadStep(startTime, MediaStoreScanner(app)).invoke(this) }
                    .collect { state -> CacheOperation(app, null, 0).invoke(state, null) }
            }
        }
    }
}
