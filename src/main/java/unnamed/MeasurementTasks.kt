package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation

/** Asks the registrar's measurement client for its API status. kind is kept from the caller. */
class IndexedSuspendTask(
    private val registrar: UriEventRegistrar,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? = registrar.source.getMeasurementApiStatus()
}

/** Registers trigger with the registrar's measurement client. kind is kept from the caller. */
class UriSuspendTask(
    private val registrar: UriEventRegistrar,
    private val trigger: Uri,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBody() {
    override suspend fun run(receiver: Any?): Any? {
        registrar.source.registerTrigger(trigger)
        return Unit
    }
}
