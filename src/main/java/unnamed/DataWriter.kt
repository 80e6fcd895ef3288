package unnamed

/** Writes a new value of the stored data to its storage. */
fun interface DataWriter {
    suspend fun write(value: Any?)
}
