package unnamed

import io.bidmachine.AdResponse
import io.bidmachine.AdResponseCacheParamsCollector
import io.bidmachine.TrackEventType
import kotlinx.coroutines.withContext

/**
 * Builds cache params for one ad response and event type, then hands them to the callback on the
 * main dispatcher.
 */
class CacheParamsCollectAction(
    private val collector: AdResponseCacheParamsCollector,
    private val eventType: TrackEventType,
    private val adResponse: AdResponse?,
    private val callback: AdResponseCacheParamsCollector.Callback
) : CancellableTask() {
    override suspend fun execute(context: TaskContext) {
        // A source adds params only if its event set contains eventType; adaptive-resource keys
        // overwrite ad-response keys on collision.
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

        collector.logger.debug(
            "AdResponseCacheParamsCollector",
            CallbackRunnable(0, this, result)
        )
        withContext(collector.mainDispatcher) {
            callback.onResult(result)
        }
    }
}
