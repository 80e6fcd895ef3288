package unnamed

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide

/**
 * Loads the thumbnails of cleanup list rows into Glide's cache off the main thread, so the rows
 * show them at once when refreshed. Returns the thumbnail keys that loaded; a row without a key,
 * or whose image can't be read, is left out.
 */
object ThumbnailPreloader {
    private const val SIZE = 256

    @JvmStatic
    fun load(context: Context, items: List<CleanFileItem>): List<String> {
        val loaded = ArrayList<String>()
        for (item in items) {
            val key = item.thumbnailKey
            if (key.isNullOrBlank()) continue
            val model: Any = if (key.startsWith("content:") || key.startsWith("file:")) Uri.parse(key) else java.io.File(key)
            try {
                Glide.with(context).load(model).submit(SIZE, SIZE).get()
                loaded.add(key)
            } catch (e: Exception) {
                // Unreadable thumbnails are retried on a later scroll.
            }
        }
        return loaded
    }
}
