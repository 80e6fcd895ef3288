/*
 * Wraps the coroutine delay in a callable object that suspends the caller for ms milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend operator fun invoke(ms: Long) {
        delay(ms)
    }
}
