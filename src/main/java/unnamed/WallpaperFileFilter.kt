package unnamed

import java.io.File
import java.io.FileFilter

/** Picks the image files of the extra still wallpaper folder. */
class WallpaperFileFilter(private val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && !file.name.startsWith(".")
}
