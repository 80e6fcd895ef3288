package unnamed

/** The output one list element produced, once there is one. */
class OutputSlot {
    @JvmField
    var value: Any? = null
}
