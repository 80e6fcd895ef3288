package unnamed

/** Which fetched data is written to the disk cache, by where it came from. */
interface CacheStrategy {
    fun isCacheable(dataSource: Any?): Boolean
}
