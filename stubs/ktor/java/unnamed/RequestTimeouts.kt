// A stand-in for Ktor HTTP client internals (HttpTimeout and its logging), not the real library:
// the request timeout plugin's key and config, the error a timed-out request ends with, and URL text.
package unnamed

import java.io.IOException

/** Writes a request's URL as text. */
object UrlRendering {
    @JvmStatic
    fun appendTo(url: UrlBuilder, builder: StringBuilder) {
        builder.append(url.url)
    }
}

/** The request timeout plugin: the key its config is kept under in a request's engine capabilities. */
object TimeoutPlugin {
    // A getter, not a field: an object already has a static INSTANCE field on the JVM.
    val INSTANCE: TimeoutPlugin get() = this
}

/** The attribute key of a request's per-plugin configs (a Map from plugin to config). */
object EngineCapabilities {
    @JvmField val KEY = Any()
}

/** A request's timeouts in milliseconds; null means none set. */
class TimeoutConfig(@JvmField val requestTimeoutMillis: Long?)

/** A request that did not finish within its request timeout. */
class RequestTimeoutError(url: String, timeoutMillis: Long?, cause: Throwable?) :
    IOException("Request timeout has expired [url=$url, request_timeout=${timeoutMillis ?: "unknown"} ms]", cause)

/** The HttpTimeout plugin's log; trace lines go to logcat's verbose level. */
object TimeoutLogging {
    @JvmField val LOGGER = TraceLog("io.ktor.client.plugins.HttpTimeout")
}

class TraceLog(private val tag: String) {
    fun isTraceEnabled(): Boolean = android.util.Log.isLoggable("HttpTimeout", android.util.Log.VERBOSE)

    fun trace(message: String) {
        android.util.Log.v("HttpTimeout", "$tag: $message")
    }
}
