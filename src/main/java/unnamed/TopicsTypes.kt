package unnamed

import android.adservices.topics.GetTopicsRequest
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** What a caller asks TopicsFetcher for; the request itself comes from TopicsRequestBuilders. */
class TopicsRequestParams

/** The topics TopicsFetcher got back, in the order the platform gave them. */
data class TopicsResult(val topics: List<TopicItem>)

/** One advertising topic: the taxonomy and model versions it comes from and its id. */
data class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)

/** Builds the platform's topics request. */
object TopicsRequestBuilders {
    @JvmStatic
    fun createBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    @JvmStatic
    fun configure(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}

/** Runs each task at once on the calling thread; kind tells the caller's use apart. */
class TaskExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

/** Resumes the waiting coroutine with the platform's result, or with its error. */
class OutcomeReceiverAdapter<R, E : Throwable>(private val continuation: CancellableContinuation<R>) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) {
        continuation.resume(result)
    }

    override fun onError(error: E) {
        continuation.resumeWithException(error)
    }
}
