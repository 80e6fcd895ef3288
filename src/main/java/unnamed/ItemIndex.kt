package unnamed

/** The index of a source's items by id, kept in memory; save marks it current after a change. */
class ItemIndex {
    @JvmField
    val entries: MutableMap<String, Any?> = LinkedHashMap()

    @JvmField
    var savedVersion = 0L

    fun save() {
        savedVersion++
    }
}
