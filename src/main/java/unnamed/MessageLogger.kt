package unnamed

/** A sink for log messages at three levels. */
interface MessageLogger {
    fun logDebug(message: String)
    fun logInfo(message: String)
    fun logWarning(message: String)
}
