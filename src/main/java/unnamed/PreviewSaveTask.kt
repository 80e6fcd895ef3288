package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import com.elbelix.plugin.model.DiyControlStorageConfig
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the DIY control being edited into its folder (DiyStorage.getControlDiyFile): the style
 * (diy_user_config.json), the background picture (home_bg.jpg) and the captured preview
 * (preview.jpg). An edited control keeps its key; a new one gets "diy_" and the time. Gives the
 * key, or "" when nothing could be stored. kind is kept from the caller.
 */
class PreviewSaveTask(
    private val activity: Activity,
    private val fragment: DiyControlFragment,
    private val preview: Bitmap?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val key = fragment.controlKey.ifBlank { "diy_" + System.currentTimeMillis() }
        return try {
            val dir = DiyStorage.getControlDiyFile(activity, key)
            if (!dir.exists() && !dir.mkdirs()) return ""
            val config = DiyControlStorageConfig(fragment.shape, fragment.svgAlpha, fragment.svgBaseColor, fragment.fontColor)
            File(dir, DiyControlStorageConfig.CONFIG_FILE_NAME).writeText(Gson().toJson(config))
            val backgroundFile = File(dir, DiyControlStorageConfig.BACKGROUND_FILE_NAME)
            when (val background = fragment.background) {
                is Bitmap -> if (!background.isRecycled) writeJpeg(background, backgroundFile)
                is File -> if (background != backgroundFile) background.copyTo(backgroundFile, true)
                is String -> copyUri(background, backgroundFile)
                null -> backgroundFile.delete()
            }
            preview?.let { writeJpeg(it, File(dir, DiyControlStorageConfig.PREVIEW_FILE_NAME)) }
            key
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    private fun writeJpeg(bitmap: Bitmap, file: File) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** The picked picture's uri (content: or file:) or a plain path, copied into file. */
    private fun copyUri(source: String, file: File) {
        val uri = Uri.parse(source)
        val input = if (uri.scheme == null) File(source).inputStream() else activity.contentResolver.openInputStream(uri) ?: return
        input.use { stream -> FileOutputStream(file).use { stream.copyTo(it) } }
    }
}
