package unnamed

/** What a load job's generators share: here its cache strategy. */
class LoadHelper(@JvmField val cacheStrategy: CacheStrategy)
