// Stand-in for BidMachine's ad response cache-params collector and ad response (not the real
// library): the members the app's copy of the collecting step reads. With no SDK present no event
// enables collecting, so the step hands on an empty map.
package io.bidmachine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** A loaded ad: its ad object, whose params may list adaptive resources. */
class AdResponse(@JvmField val adObject: AdObject?) {
    class AdObject(@JvmField val params: Params?)

    class Params(@JvmField val adaptiveResources: List<Any>?)
}

/** Builds cache params from one source. */
fun interface CacheParamsAdapter<T> {
    fun getCacheParams(source: T): Map<String, Any>?
}

/** Writes debug lines; the message is built only when it is written. */
class CollectorLogger {
    fun debug(tag: String, message: () -> String) {
        android.util.Log.d(tag, message())
    }
}

class AdResponseCacheParamsCollector(
    @JvmField val adResponseCacheEnabledEvents: Set<TrackEventType> = emptySet(),
    @JvmField val adaptiveResourcesCacheEnabledEvents: Set<TrackEventType> = emptySet(),
    @JvmField val adResponseCacheParamsAdapter: CacheParamsAdapter<AdResponse> = CacheParamsAdapter { null },
    @JvmField val adaptiveResourcesCacheParamsAdapter: CacheParamsAdapter<List<Any>> = CacheParamsAdapter { null },
) {
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    @JvmField val logger = CollectorLogger()

    /** Receives the collected params, on the main thread. */
    fun interface Callback {
        fun onCollected(params: Map<String, Any>)
    }
}
