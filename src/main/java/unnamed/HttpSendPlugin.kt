/*
 * Before sending, cancels the call kept from the previous send and counts sends against a fixed
 * limit. It stores the call returned by the client's send pipeline so that the next invocation can
 * cancel it.
 */
package unnamed

/**
 * Runs a request through the client's send pipeline, cancelling the previous call first
 * and allowing at most 20 sends.
 */
class HttpSendPlugin(val client: PlayerEngine) : SuspendAction {

    /**
     * Never reset, so the limit applies over this instance's whole lifetime.
     */
    var sendCount = 0
    var pendingCall: HttpClientCall? = null

    override suspend operator fun invoke(request: HttpRequest): Any? {
        // The previous call is cancelled before the limit check, so even a rejected request
        // cancels it.
        val previousCall = pendingCall
        if (previousCall != null) {
            ScopeUtils.cancel(previousCall, null)
        }

        if (sendCount >= 20) throw ClientStateException("Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.", 9)
        sendCount++

        val result = client.sendPipeline.execute(request, request.body)
        val origin: HttpClientCall? = result as? HttpClientCall
        if (origin != null) {
            pendingCall = origin
            return origin
        }
        Assertions.fail(result, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")
        return null
    }
}
