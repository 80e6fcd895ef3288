package unnamed

/** The host of an attached layout tree; it is told when a node's semantics change. */
interface LayoutOwner {
    fun onSemanticsChanged()
}
