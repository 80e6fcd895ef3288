package unnamed

/** A text selection from start to end; start == end is a cursor. */
class SelectionRange(@JvmField val start: Int, @JvmField val end: Int) {
    companion object {
        @JvmField
        val EMPTY = SelectionRange(0, 0)
    }
}
