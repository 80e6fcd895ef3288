package unnamed

/**
 * The items of one folder of the cleanup lists: the items, their index by id, the state the lists
 * show (the items that pass filter), and a version that goes up with every change.
 */
class ItemSource(@JvmField val path: String, @JvmField val filter: ((ThemeItem) -> Boolean)?) {
    @JvmField
    var items: List<ThemeItem> = emptyList()

    @JvmField
    val index = ItemIndex()

    @JvmField
    val state = StateCell(emptyList<ThemeItem>())

    @JvmField
    val version = StateCell(0L)

    fun getItems(): List<ThemeItem> = items

    fun update(newState: Any?) {
        state.updateState(null, newState)
    }

    /** Brings the shown state in line with the items. */
    fun sync() {
        update(buildState(items, filter))
    }

    companion object {
        /** The items that pass filter, in order; all of them without a filter. */
        @JvmStatic
        fun buildState(items: List<ThemeItem>, filter: ((ThemeItem) -> Boolean)?): List<ThemeItem> =
            if (filter == null) ArrayList(items) else items.filter(filter)
    }
}
