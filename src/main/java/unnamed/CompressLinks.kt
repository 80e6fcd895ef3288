package unnamed

import android.content.ContentUris
import android.net.Uri

/** Turns a compressed copy's MediaStore uri into the item id the cleanup lists use for it. */
object CompressLinks {
    /**
     * "content://media/external/images/media/42" gives "photo_42" and a video uri gives
     * "video_42", as MediaStoreMapper names the items; any other uri gives null.
     */
    @JvmStatic
    fun normalizeLink(uri: String): String? {
        val parsed = runCatching { Uri.parse(uri) }.getOrNull() ?: return null
        if (parsed.scheme != "content") return null
        val id = runCatching { ContentUris.parseId(parsed) }.getOrNull() ?: return null
        if (id < 0L) return null
        val segments = parsed.pathSegments
        return when {
            segments.contains("images") -> StringFormatter.concat("photo_", id)
            segments.contains("video") -> StringFormatter.concat("video_", id)
            else -> null
        }
    }
}
