package unnamed

/** Markers the flow operators keep in their state slots. */
object FlowSymbols {
    /** No value was seen yet (null is a real value, so it can't mark this). */
    @JvmField
    val NO_VALUE: Any = object {
        override fun toString() = "NO_VALUE"
    }
}
