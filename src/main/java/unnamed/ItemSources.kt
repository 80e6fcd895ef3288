package unnamed

/** The item sources of the cleanup lists, by folder path. */
object ItemSources {
    @JvmField
    val sources: MutableMap<String, ItemSource> = LinkedHashMap()

    @JvmStatic
    fun find(path: String): ItemSource? = sources[path]
}
