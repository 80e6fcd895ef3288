package unnamed

import android.content.Context
import java.io.File

/** The folder a downloaded resource's files are unpacked into, by its storage key (the widget folder). */
fun DiyStorage.Companion.getStorageDir(context: Context, key: String): File = DiyStorage.getWidgetEntry(context, key)
