package unnamed

/** The log line of a download folder's reset (kind 0): how many entries were deleted. */
class CounterCallback(@JvmField val counter: Counter, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "Reset: removed ${counter.value} downloaded files"
}
