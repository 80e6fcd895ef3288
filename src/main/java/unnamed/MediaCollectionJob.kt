/*
 * Compresses each given photo or video item in turn, tallies successes, skips and failures, and
 * builds a list of items describing the newly written media. For a success it adds the saved bytes
 * to the shared byte counter, records an (original id, new URI) pair, and queries the new media
 * entry for metadata, falling back to a built item when the query yields nothing. After every item
 * the optional listener gets a progress snapshot. After the loop, the recorded pairs are merged
 * into two persisted string sets, and the registry is refreshed only if a set gained an entry.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.os.Build

import java.util.ArrayList
import java.util.HashSet

/**
 * The three counters come from the caller and are only increased here, so their totals include
 * whatever values they held before run; photoTotal and videoTotal are only passed on in progress
 * reports.
 */
class MediaCollectionJob(
    private val context: Context,
    private val items: List<CleanFileItem>,
    private val byteCounter: ByteCounter,
    private val photoCounter: Counter,
    private val videoCounter: Counter,
    private val progressListener: Function1<Any?, Any?>?,
    private val photoTotal: Int,
    private val videoTotal: Int
) {

    suspend fun run(): CollectResult {
        // Only the context and gallery writer of the compressor are used for cleanup photos.
        val imageHandler = ImageCompressor(context, "", 0f, 0f)
        val videoHandler = MultiHolder(context, 13)

        // --- BIẾN DÙNG CHUNG ---
        var count = 0
        var skipped = 0
        var error = 0

        val uriEntries = ArrayList<AppCandidateEntry>()
        val failedItems = ArrayList<CleanFileItem>()
        val resultItems = ArrayList<CleanFileItem>()

        // --- VÒNG LẶP CHÍNH ---
        for (item in items) {
            val res = when (item.category) {
                DefaultKeys.PHOTO -> imageHandler.compress(item)
                DefaultKeys.VIDEO -> videoHandler.compress(item)
                // Loại khác thì bỏ qua
                else -> CopySkipped()
            }

            if (res is CopySuccess) {
                count++
                byteCounter.value += res.savedBytes
                // The pair is recorded before the metadata lookup, so this success is persisted
                // even if no result item is built.
                uriEntries.add(AppCandidateEntry(item.id, res.uri.toString()))

                var cleanItem: CleanFileItem? = null

                // Lấy ID gốc
                val originalId = runCatching { ContentUris.parseId(res.uri) }.getOrNull()

                if (item.category == DefaultKeys.PHOTO && originalId != null) {
                    // Query lại thông tin
                    val projectionList = mutableListOf<String>()
                    projectionList.add("_display_name")
                    projectionList.add("_size")
                    projectionList.add("date_modified")
                    projectionList.add("_data")
                    // relative_path is requested only on API 29 and later.
                    if (Build.VERSION.SDK_INT >= 29) {
                        projectionList.add("relative_path")
                    }
                    val projection = projectionList.toTypedArray()

                    cleanItem = context.queryItem(res.uri, projection, MediaStoreMapper(res.size, originalId, res.uri, 0))

                    // Fallback (trường hợp không query được gì)
                    if (cleanItem == null && res.size > 0) {
                        cleanItem = CleanFileItem(
                            StringFormatter.concat("photo_", originalId),
                            StringFormatter.concat("image_", originalId),
                            DefaultKeys.PHOTO,
                            res.size,
                            System.currentTimeMillis(),
                            res.uri.toString(),
                            res.uri.toString(), // Dùng URI làm path
                            MediaStorePaths.DEFAULT_IMAGE_PATH,
                            null
                        )
                    }
                } else if (item.category == DefaultKeys.VIDEO && originalId != null) {
                    val projectionList = mutableListOf<String>()
                    projectionList.add("_display_name")
                    projectionList.add("_size")
                    projectionList.add("date_modified")
                    projectionList.add("_data")
                    projectionList.add("duration")
                    if (Build.VERSION.SDK_INT >= 29) {
                        projectionList.add("relative_path")
                    }
                    val projection = projectionList.toTypedArray()

                    cleanItem = context.queryItem(res.uri, projection, MediaStoreMapper(res.size, originalId, res.uri, 1))

                    if (cleanItem == null && res.size > 0) {
                        cleanItem = CleanFileItem(
                            StringFormatter.concat("video_", originalId),
                            StringFormatter.concat("video_", originalId),
                            DefaultKeys.VIDEO,
                            res.size,
                            System.currentTimeMillis(),
                            res.uri.toString(),
                            res.uri.toString(), // Dùng URI làm path
                            MediaStorePaths.DEFAULT_VIDEO_PATH,
                            null
                        )
                    }
                }

                cleanItem?.let { createdItem ->
                    resultItems.add(createdItem)
                }

            } else if (res is CopySkipped) {
                skipped++
            } else if (res is CopyFailure) {
                error++
                failedItems.add(item)
            } else {
                // Any result type other than the three handled ones aborts the whole run.
                throw NoWhenBranchMatchedException()
            }

            // The photo or video counter advances whatever the outcome, so progress still reaches
            // the totals when items fail; other categories leave both counters unchanged.
            if (item.category == DefaultKeys.PHOTO) photoCounter.value++
            else if (item.category == DefaultKeys.VIDEO) videoCounter.value++

            progressListener?.invoke(
                CompressProgress(
                    photoCounter.value,
                    photoTotal,
                    videoCounter.value,
                    videoTotal,
                    byteCounter.value
                )
            )
        }

        if (uriEntries.isNotEmpty()) {
            val prefsManager = PreferenceHolder.prefs
            val appContext = context.applicationContext
            CompressionRegistry.ensureLoaded(appContext)
            val ids = prefsManager.readStringSet(appContext, "pref_compressed_original_ids")
            val links = prefsManager.readStringSet(appContext, "pref_compress_links")
            var changed = false
            for (entry in uriEntries) {
                val oldId = entry.first as String
                val newUri = entry.second as String
                // Pairs with a blank id or URI are dropped, not stored.
                if (oldId.isBlank() || newUri.isBlank()) continue
                // If normalizeLink returns null, the raw URI string is used.
                val normalizedNew = CompressLinks.normalizeLink(newUri) ?: newUri
                if (ids.add(oldId)) changed = true
                if (links.add("$oldId\u001f$normalizedNew")) changed = true
            }

            // Both sets are written as new HashSet copies, and only when at least one of them
            // grew.
            if (changed) {
                prefsManager.writeStringSet(appContext, "pref_compressed_original_ids", HashSet(ids))
                prefsManager.writeStringSet(appContext, "pref_compress_links", HashSet(links))

                // Only the id set is pushed to the registry; the links stay in preferences alone.
                CompressionRegistry.compressedOriginalIds = HashSet(ids)
            }
        }

        // The byte total is the counter's current value, including anything it held before this
        // run.
        return CollectResult(count, skipped, error, byteCounter.value, failedItems, resultItems)
    }
}
