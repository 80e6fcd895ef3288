package unnamed

/** A count that a job raises as it goes (e.g. how many photos are done); readers see the latest value. */
class Counter {
    @JvmField
    @Volatile
    var value: Int = 0
}
