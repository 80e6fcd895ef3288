/*
 * Handles a retry request for AdUnlockActivity. Type 0 runs handleRewardResult and reports success
 * or failure on the main thread, and any other type calls retryPreLoadAd.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdUnlockActivity.retryCoroutine(typeRetry: Int) {
    when (typeRetry) {
        0 -> {
            try {
                handleRewardResult()
                withContext(Dispatchers.Main) {
                    onRewardHandled()
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine still stops; any other failure is
                // printed and sent to onRewardFailed.
                if (t is CancellationException) throw t
                t.printStackTrace()
                withContext(Dispatchers.Main) {
                    onRewardFailed()
                }
            }
        }
        1 -> {
            retryPreLoadAd()
        }
        else -> {
            retryPreLoadAd()
        }
    }
}
