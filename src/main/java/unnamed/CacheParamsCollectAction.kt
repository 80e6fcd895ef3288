/*
 * Collects cache parameters for one tracking event from two optional sources, the ad response and
 * its adaptive resources. Each source is used only when the collector lists the event for it.
 * Either adapter may throw; the error is dropped, so the other source can still contribute. The
 * merged map is logged and then passed to the callback on the collector's main dispatcher, and the
 * callback's return value becomes the task result.
 */
package unnamed

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.TrackEventType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CacheParamsCollectAction(
    private val collector: AdResponseCacheParamsCollector,
    private val eventType: TrackEventType,
    private val adResponse: AdResponse?,
    @JvmField val callback: AdResponseCacheParamsCollector.Callback
) : CancellableTask() {
    override suspend fun execute(context: CoroutineContext?): Any? {
        // A read-only map, empty when the event is enabled for neither source or when both sources
        // yield nothing.
        val result = buildMap<String, Any> {
            if (collector.adResponseCacheEnabledEvents.contains(eventType)) {
                try {
                    if (adResponse != null) {
                        val adResponseParams: Map<String, Any>? = collector.adResponseCacheParamsAdapter.getCacheParams(adResponse)
                        if (!adResponseParams.isNullOrEmpty()) {
                            putAll(adResponseParams)
                        }
                    }
                } catch (th: Throwable) {
                }
            }

            // Added after the ad response params, so on a shared key the adaptive-resource value
            // wins.
            if (collector.adaptiveResourcesCacheEnabledEvents.contains(eventType)) {
                try {
                    adResponse?.adObject?.params?.adaptiveResources?.let {
                        val separateResourceParams: Map<String, Any>? = collector.adaptiveResourcesCacheParamsAdapter.getCacheParams(it)
                        if (!separateResourceParams.isNullOrEmpty()) {
                            putAll(separateResourceParams)
                        }
                    }
                } catch (th: Throwable) {
                }
            }
        }

        // The message is passed as a () -> String, so its text is built only if the logger invokes
        // it.
        collector.logger.debug(
            "AdResponseCacheParamsCollector",
            CacheParamsLogMessage(eventType, result)
        )
        return withContext(collector.mainDispatcher) {
            callback.onCollected(result)
        }
    }
}

/** The debug line of a collecting step: the event and the params it collected. */
class CacheParamsLogMessage(private val eventType: TrackEventType, private val params: Map<String, Any>) : () -> String {
    override fun invoke(): String = "Collected cache params for $eventType: $params"
}
