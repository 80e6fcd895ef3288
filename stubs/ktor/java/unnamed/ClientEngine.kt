// A stand-in for a Ktor HTTP client internal, not the real library: the engine a client sends its
// requests through, and what it needs to do so. No engine is included, so no request leaves the device.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends requests while its coroutine context's job is active. */
interface ClientEngine : CoroutineScope {
    suspend fun execute(request: EngineRequest): Any?
}

/** One request handed to an engine. */
class EngineRequest(@JvmField val url: String)

/** Thrown when a request reaches an engine whose client was closed. */
class ClientClosedException(message: String, @JvmField val code: Int) : IllegalStateException(message)
