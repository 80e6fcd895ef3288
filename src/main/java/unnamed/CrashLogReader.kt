package unnamed

import java.io.File
import org.json.JSONObject

/** Reads a saved crash report file; a file that cannot be read or parsed gives an invalid report. */
object CrashLogReader {
    @JvmStatic
    fun read(file: File): InstrumentReport {
        val json = try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
        return InstrumentReport(
            file.name,
            json?.optString("app_version", null),
            json?.optString("reason", null),
            json?.optString("callstack", null),
            json?.optLong("timestamp", 0L)?.takeIf { it > 0L }
        )
    }
}
