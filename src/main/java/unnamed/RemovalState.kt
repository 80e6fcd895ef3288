package unnamed

/** The ids of the items removed so far. */
data class RemovalState(@JvmField val removedIds: Set<String>)
