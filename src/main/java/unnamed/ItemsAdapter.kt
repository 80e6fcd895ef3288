package unnamed

/** A list adapter whose items are replaced as a whole; refresh redraws the list. */
interface ItemsAdapter {
    var items: List<*>
    fun refresh()
}
