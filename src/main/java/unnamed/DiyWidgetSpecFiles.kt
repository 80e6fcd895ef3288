package unnamed

import android.content.Context
import java.io.File

/**
 * The folder of the DIY ("pure", position below 0) widgets, with a trailing slash; a widget's files
 * stand under its key there. Made on first use, like the other folders of DiyStorage.
 */
fun DiyStorage.Companion.rootDir(context: Context): String {
    if (widgetDiyDirCache.isEmpty()) widgetDiyDirCache = getOrCreateDir(context, null, "widget_diy")
    return widgetDiyDirCache + "/"
}

/** The widgets_spec.json of the DIY widget key, or "" when it can't be read. */
fun DiyStorage.Companion.readDiySpec(context: Context, key: String): String =
    readTextFile(File(rootDir(context) + key + "/widgets_spec.json"))
