package unnamed

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Runs segmentation calls for one set of options. The on-device segmentation model ships as an
 * optional Play services module, which this build does not have, so segment always fails.
 */
class SegmenterEngine(@JvmField val options: SegmenterOptions) {

    /**
     * Runs the call on the executor. A token cancelled before the call starts cancels the task
     * instead; an exception thrown by the call fails it.
     */
    fun submit(executor: Executor, call: Callable<*>, token: CancellationToken): Task<Any?> {
        val source = TaskCompletionSource<Any?>(token)
        executor.execute {
            // The token has already cancelled the task.
            if (token.isCancellationRequested) {
                return@execute
            }
            try {
                source.trySetResult(call.call())
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }
        return source.task
    }

    fun segment(image: InputImage): SegmentationResult {
        throw SegmenterException("The subject segmentation model is not available on this device")
    }
}
