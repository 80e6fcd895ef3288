package unnamed

import com.live.wallpaper.theme.background.launcher.free.model.SourceBrief
import java.io.File

/** The file "name.ext" in dir; the preview lookup tries it for jpg, png and webp in turn. */
fun SourceBrief.Companion.fileWithExtension(dir: File, name: String, ext: String): File = File(dir, "$name.$ext")
