package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits about one frame and hands the current time in nanoseconds to block
suspend fun <T> delayedFrameTime(block: (Long) -> T): T {
    delay(16L)
    return block(System.nanoTime())
}

/**
 * Runs block in the caller's context. The receiver scope is not used.
 */
suspend fun <T> CoroutineScope.frameBlock(block: suspend () -> T): T {
    return block()
}
