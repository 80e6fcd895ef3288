package unnamed

/** Logs an ad event of source; error marks a failure. Quiet unless DebugFlags.enabled. */
fun AdLog.event(source: Any?, error: Boolean, message: String) {
    val text = "$message ${source ?: ""}".trim()
    if (error) warn(text) else debug("AdEvent", text)
}
