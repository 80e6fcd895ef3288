package unnamed

/** The item sources of the cleanup lists, by key: a folder path, or "big_file" for the big-file screen's chosen files. */
object ItemSources {
    @JvmField
    val sources: MutableMap<String, ItemSource> = LinkedHashMap()

    @JvmStatic
    fun find(path: String): ItemSource? = sources[path]
}
