package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Re-encodes a video into output. This build has no video encoder, so the video is copied as it
 * is; the caller then finds it no smaller and keeps the original.
 */
object VideoCompressor {
    /** null on success, else why it failed. */
    @JvmStatic
    fun compress(context: Context, uri: Uri, output: File, meta: VideoMeta): String? {
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return "cannot open input"
            input.use { source -> output.outputStream().use { target -> source.copyTo(target) } }
            null
        } catch (e: Exception) {
            e.message ?: e.javaClass.simpleName
        }
    }
}
