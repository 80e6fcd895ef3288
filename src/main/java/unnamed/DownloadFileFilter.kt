package unnamed

import java.io.File
import java.io.FileFilter

/**
 * Picks the downloaded files of one folder by kind: 7 still wallpapers and 9 AI images (.jpg
 * files), 8 live wallpapers (.mp4 files).
 */
class DownloadFileFilter(private val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean {
        if (!file.isFile) return false
        return when (kind) {
            8 -> file.name.endsWith(".mp4", true)
            else -> file.name.endsWith(".jpg", true)
        }
    }
}
