package unnamed

/**
 * The billing logger's transport; kind tells the log source apart. When setting the transport up
 * failed, disabled is set and records are dropped.
 */
class TransportHolder(@JvmField val kind: Int) {
    @JvmField
    var transport: EventTransport? = null

    @JvmField
    var disabled = false

    fun send(record: Any) {
        if (disabled) {
            return
        }
        transport?.send(record)
    }
}
