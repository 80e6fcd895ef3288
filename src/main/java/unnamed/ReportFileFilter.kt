package unnamed

import java.io.File
import java.io.FilenameFilter

/**
 * Picks the report files of one kind in the reports directory by their name: kind 11 error
 * reports, 12 crash reports, 14 crash-shield reports ("<prefix><millis>.json").
 */
class ReportFileFilter(@JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        val prefix = when (kind) {
            11 -> "error_log_"
            12 -> "crash_log_"
            14 -> "shield_log_"
            else -> return false
        }
        return Regex("^" + prefix + "[0-9]+\\.json$").matches(name)
    }
}
