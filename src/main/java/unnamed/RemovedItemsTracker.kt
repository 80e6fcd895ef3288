package unnamed

/** Which items were removed: their ids, and the state the lists observe; lock guards both. */
object RemovedItemsTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val removedIds: MutableSet<String> = HashSet()

    @JvmField
    val state = StateCell(RemovalState(emptySet()))

    /** state with the ids of items added. */
    @JvmStatic
    fun withRemoved(state: RemovalState, items: Collection<ThemeItem>): RemovalState =
        RemovalState(state.removedIds + items.map { it.id })
}
