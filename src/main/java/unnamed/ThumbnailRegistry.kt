package unnamed

/** The thumbnail keys already loaded for the cleanup lists; callers lock on this object to read or add. */
object ThumbnailRegistry {
    @JvmField
    val loadedKeys: MutableSet<String> = HashSet()
}
