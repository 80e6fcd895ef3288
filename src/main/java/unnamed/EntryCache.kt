package unnamed

/** The entries a kind-11 holder caches, by key. */
class EntryCache {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()
}
