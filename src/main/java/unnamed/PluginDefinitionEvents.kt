package unnamed

/** Logs an analytics event of the cleanup screen this definition serves. */
fun PluginDefinition.logEvent(name: String) {
    AnalyticsLogger.logEvent(name)
}
