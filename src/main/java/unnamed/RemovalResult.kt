package unnamed

/** The items a removal removed and those it could not remove. */
data class RemovalResult(@JvmField val removedItems: List<ThemeItem>, @JvmField val failedItems: List<ThemeItem>)
