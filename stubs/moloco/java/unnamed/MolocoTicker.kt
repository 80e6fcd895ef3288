// A stand-in for Moloco SDK internals (not the real library): the holder of a countdown's ticker
// job and the step that shows a VAST ad. The SDK that would show the ad is absent.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Holds the job a ticker runs in. */
class JobHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField var job: Job? = null
}

/** Shows a VAST ad and answers the job that runs while it shows: with no SDK, no ad shows and the job is done at once. */
class VastShowTask(
    @Suppress("UNUSED_PARAMETER") action: Any?,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") response: Any?,
    @Suppress("UNUSED_PARAMETER") key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job = Job().apply { complete() }
}
