package unnamed

/** A fixed number of reusable slots, all empty at first. */
class SlotPool(@JvmField val size: Int) {
    @JvmField
    val slots = arrayOfNulls<Any>(size)
}
