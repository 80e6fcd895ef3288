/*
 * Fetches advertising topics through a TopicsManager and returns them as a TopicsResult of
 * TopicItem values. getTopics first asks buildRequest for the request, then suspends until the
 * callback adapter resumes the coroutine with the response. It then copies each topic's taxonomy
 * version, model version and id.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests advertising interest categories ("topics") from the Android Privacy Sandbox.
 *
 * Subclasses may override [buildRequest] and [getTopics].
 */
abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    open suspend fun getTopics(params: TopicsRequestParams): TopicsResult {
        val topicsRequest = buildRequest(params)

        // suspendCancellableCoroutine turns the callback-based getTopics into a suspending call:
        // OutcomeReceiverAdapter receives the outcome through the continuation it wraps.
        val topicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                topicsRequest,
                TaskExecutor(2),
                OutcomeReceiverAdapter(continuation),
            )
        }

        // Topics are mapped one to one, in response order. An empty response gives a TopicsResult
        // with an empty list.
        val items = topicsResponse.topics.map { topic ->
            TopicItem(
                topic.taxonomyVersion,
                topic.modelVersion,
                topic.topicId,
            )
        }

        return TopicsResult(items)
    }

    open fun buildRequest(params: TopicsRequestParams): GetTopicsRequest {
        // The builder is created and configured by TopicsRequestBuilders. A subclass that needs
        // different request settings overrides this method.
        val builder = TopicsRequestBuilders.createBuilder()
        val configured = TopicsRequestBuilders.configure(builder)
        return configured.build()
    }

}
