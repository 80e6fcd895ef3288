package unnamed

import org.json.JSONObject

/**
 * One crash report saved on disk: which file it came from, when it happened and what was thrown.
 * It is valid when it has a cause, a stack trace and a time; toString gives the JSON it is sent as.
 */
class InstrumentReport(
    @JvmField val fileName: String,
    @JvmField val appVersion: String?,
    @JvmField val cause: String?,
    @JvmField val stackTrace: String?,
    @JvmField val timestamp: Long?
) {
    fun isValid(): Boolean = stackTrace != null && cause != null && timestamp != null

    override fun toString(): String {
        val json = JSONObject()
        json.put("app_version", appVersion)
        json.put("reason", cause)
        json.put("callstack", stackTrace)
        json.put("timestamp", timestamp)
        return json.toString()
    }
}
