package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.OutputStream
import java.util.Locale

/**
 * Shrinks images: a picked image over 1 MB is recompressed into the cache as
 * "<namePrefix>_<millis>.jpg" within maxWidth × maxHeight; a cleanup photo is re-encoded into the
 * gallery through mediaStore.
 */
class ImageCompressor(
    @JvmField val context: Context,
    @JvmField val namePrefix: String,
    @JvmField val maxWidth: Float,
    @JvmField val maxHeight: Float
) {
    @JvmField val mediaStore: GalleryWriter = GalleryWriter(context)

    /** Copies the original image unchanged into the gallery; nothing is saved by that. */
    fun keepOriginal(uri: Uri, name: String, size: Long, mimeType: String): CopyResult {
        val entry = mediaStore.openEntry(name, mimeType) ?: return CopyFailure("create media entry failed")
        return try {
            val input = context.contentResolver.openInputStream(uri)
            if (input == null) {
                entry.abort()
                CopyFailure("open input failed")
            } else {
                input.use { stream -> (entry.output as OutputStream).use { stream.copyTo(it, 8192) } }
                entry.commit(size)
                CopySuccess(0L, entry.uri, size)
            }
        } catch (e: Throwable) {
            entry.abort()
            CopyFailure(e.message ?: "copy failed")
        }
    }

    companion object {
        /** The MIME type of the name's last extension ("a.PNG" gives image/png), or null. */
        @JvmStatic
        fun guessMimeType(name: String?): String? {
            if (name == null || name.isBlank()) return null
            val ext = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return if (ext.isBlank()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        }
    }
}
