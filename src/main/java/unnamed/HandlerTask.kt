package unnamed

/**
 * A pipeline interceptor that runs a plugin's block (receiver, subject, continuation); kind tells
 * the plugin apart.
 */
class HandlerTask(@JvmField val handler: ExceptionHandler, @JvmField val state: Any?, @JvmField val kind: Int)
