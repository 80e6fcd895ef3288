package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers

/** Compresses a cleanup photo into the gallery (BackgroundTaskCoroutine3's step 6), off the calling thread. */
suspend fun ImageCompressor.compress(item: CleanFileItem): CopyResult =
    runInContext(Dispatchers.IO, BackgroundTaskCoroutine3(item, this, null, 6)) as CopyResult

/** Compresses a cleanup video into the gallery; its uri is the item's thumbnail key. */
suspend fun MultiHolder.compress(item: CleanFileItem): CopyResult =
    prepareVideoUpload(VideoItem(item.thumbnailKey, item.sizeBytes, item.displayName, item.path))

/** The first row the resolver has for the uri, with these columns, as the mapper reads it; null without one. */
fun Context.queryItem(uri: Uri, projection: Array<String>, mapper: MediaStoreMapper): CleanFileItem? =
    contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) mapper.invoke(cursor) as CleanFileItem? else null
    }
