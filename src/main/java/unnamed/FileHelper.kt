package unnamed

import android.content.Context
import java.io.File

/**
 * Where the app keeps its own files.
 */
object FileHelper {
    /** The folder of the user's AI images (JPEG files) in the app's storage. */
    @JvmStatic
    fun getAiImagesDir(context: Context): String = File(context.filesDir, "ai_images").path

    /** Deletes a file, or a folder with everything in it. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
