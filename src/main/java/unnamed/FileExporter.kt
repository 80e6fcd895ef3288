package unnamed

import androidx.fragment.app.FragmentActivity
import java.io.File

/** Writes one export file for the given settings; null when there is nothing to write or it failed. */
fun interface FileExporter {
    fun export(activity: FragmentActivity, settings: Map<String, Any?>): File?
}

/**
 * An export request: the settings handed to every exporter. ORDERED_KEYS is the order the exporters
 * run in (each exporter registers its key there).
 */
class ExportTarget(@JvmField val settings: Map<String, Any?>) {
    companion object {
        @JvmField
        val ORDERED_KEYS: MutableList<String> = ArrayList()
    }
}
