package unnamed

import android.content.Context
import java.io.File

/**
 * The folder of the "pure" (position below 0) widgets, with a trailing slash: the widget folder their
 * specs are read from (readWidgetSpecJson), a widget's files under its key there.
 */
fun DiyStorage.Companion.rootDir(context: Context): String = getWidgetDir(context)

/** The widgets_spec.json of the DIY widget key, or "" when it can't be read. */
fun DiyStorage.Companion.readDiySpec(context: Context, key: String): String =
    readTextFile(File(rootDir(context) + key + "/widgets_spec.json"))
