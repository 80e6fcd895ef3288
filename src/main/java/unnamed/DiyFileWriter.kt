package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.elbelix.plugin.model.DiyControlStorageConfig
import java.io.File
import java.io.FileOutputStream

/** Writes the pictures of a saved DIY control into its folder. */
object DiyFileWriter {

    /**
     * The background (a bitmap, a file, or a content/file uri or path as text) is written to
     * dir/name as it is; no background removes an old file there.
     */
    @JvmStatic
    fun saveBackground(context: Context, background: Any?, dir: File, name: String) {
        val target = File(dir, name)
        when (background) {
            is Bitmap -> if (!background.isRecycled) writeJpeg(background, target)
            is File -> if (background != target) background.copyTo(target, true)
            is Uri -> context.contentResolver.openInputStream(background)?.use { input ->
                FileOutputStream(target).use { input.copyTo(it) }
            }
            is String -> {
                val uri = Uri.parse(background)
                val input = if (uri.scheme == null) File(background).inputStream() else context.contentResolver.openInputStream(uri)
                input?.use { stream -> FileOutputStream(target).use { stream.copyTo(it) } }
            }
            null -> target.delete()
        }
    }

    /** The captured preview, as dir/preview.jpg (the preview of the saved control). */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: File) {
        writeJpeg(bitmap, File(dir, DiyControlStorageConfig.PREVIEW_FILE_NAME))
    }

    private fun writeJpeg(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
