@file:JvmName("DiyIconFiles")

package unnamed

import android.content.Context
import java.io.File

/** Where the icon [name] of the DIY icon pack [key] is kept: "<name>.jpg" in the pack's icon folder. */
fun getIconFile(context: Context, key: String, name: String): File =
    File(DiyStorage.getIconDiyFile(context, key), "$name.jpg")
