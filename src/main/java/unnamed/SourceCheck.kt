package unnamed

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/** Unpacks a downloaded resource package into its directory. */
object SourceCheck {

    /**
     * Unpacks the zip at [zipPath] into [dir]/[storageKey], replacing what stood there, and deletes
     * the zip. False when the package can't be read or written, or an entry would unpack outside the
     * directory; [url] and [key] name it in the log.
     */
    @JvmStatic
    fun isAllowed(zipPath: String, dir: String, storageKey: String, url: String, key: String): Boolean {
        val zip = File(zipPath)
        val target = File(dir, storageKey)
        return try {
            if (!zip.isFile) return false
            target.deleteRecursively()
            target.mkdirs()
            ZipInputStream(zip.inputStream().buffered()).use { input ->
                var entry = input.nextEntry
                val base = target.canonicalPath + File.separator
                while (entry != null) {
                    val out = File(target, entry.name)
                    check((out.canonicalPath + File.separator).startsWith(base)) { "entry outside target: ${entry.name}" }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
            zip.delete()
            true
        } catch (e: Exception) {
            Log.w("SourceCheck", "unpack failed key $key url $url", e)
            target.deleteRecursively()
            false
        }
    }
}
