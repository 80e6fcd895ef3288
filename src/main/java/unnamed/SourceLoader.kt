package unnamed

/**
 * Loads a model from its source: pendingLoad is the load in flight, dataToCache the fetched data
 * waiting to be written to the cache, originalKey the key the data is reported under.
 */
class SourceLoader(@JvmField val helper: LoadHelper, @JvmField val callback: SourceCallback) {
    @JvmField
    var pendingLoad: LoadRequest? = null

    @JvmField
    var dataToCache: Any? = null

    @JvmField
    var originalKey: Any? = null
}
