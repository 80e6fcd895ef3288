package unnamed

/** A byte total that a job adds to as it goes (e.g. the bytes saved so far); readers see the latest value. */
class ByteCounter {
    @JvmField
    @Volatile
    var value: Long = 0L
}
