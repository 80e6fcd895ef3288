package unnamed

/** Turns raw bytes into the buffer type a loader hands on, and names that type. */
interface ModuleListener {
    fun getBufferClass(): Class<*>

    fun wrapBytes(data: ByteArray): Any
}
