package unnamed

/** The buffer of a buffered stream and how far back a mark may reach (limit). */
class BufferState(@JvmField var buffer: ByteArray) {
    @JvmField
    var limit = 0
}
