package unnamed

import android.content.Context
import java.io.File

/**
 * Keeps the item's icon under the DIY pack [key]: the pack's icon folder (DiyStorage.getIconDiyFile)
 * is created if missing, the picture [source] (a cropped one) is copied to the icon's place there,
 * "<name>.jpg", and the item, bound to it, can be used (enabled); the place is returned.
 */
fun DiyIconPackItem.saveTo(context: Context, key: String, source: File? = null): File {
    val dir = DiyStorage.getIconDiyFile(context, key)
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, "$name.jpg")
    source?.copyTo(file, true)
    enabled = true
    return file
}
