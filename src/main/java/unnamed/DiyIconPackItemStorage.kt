package unnamed

import android.content.Context
import java.io.File

/**
 * Keeps the item's icon under the DIY pack [key]: the pack's icon folder (DiyStorage.getIconDiyFile)
 * is created if missing and the icon's place there, "<name>.jpg", is returned.
 */
fun DiyIconPackItem.saveTo(context: Context, key: String): File {
    val dir = DiyStorage.getIconDiyFile(context, key)
    if (!dir.exists()) dir.mkdirs()
    return File(dir, "$name.jpg")
}
