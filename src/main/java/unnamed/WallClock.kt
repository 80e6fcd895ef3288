package unnamed

/** Wall-clock time in milliseconds. */
interface WallClock {
    fun getTime(): Long
}
