/*
 * Loads an image off the main thread and hands the outcome to the main dispatcher. Variant 0 only
 * returns the load result or null. Any other variant runs variant 0 on the IO dispatcher, then
 * starts BackgroundTaskCoroutine3 with the Uri and info, or CoroutineTask when nothing loaded.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class DiyLoadSuspendLambda(
    private val host: AsyncLoader,
    private val variant: Int,
) {

        suspend fun invokeSuspend(): Any? {
            if (variant == 0) {
                val load = host.load()
                return load.getOrNull()
            }
            val diskCacheFactory = host.dispatchers
            // The load result must be a Pair of Uri and LoadedImageInfo, or this cast throws.
            val result = withContext(diskCacheFactory.ioDispatcher()) { DiyLoadSuspendLambda(host, 0).invokeSuspend() } as Pair<*, *>?
            if (result != null) {
                val uri = result.first as Uri?
                val info = result.second as LoadedImageInfo?
                runInContext(diskCacheFactory.mainDispatcher(), BackgroundTaskCoroutine3(host, uri, info, null, 4))
                return Unit
            }
            runInContext(diskCacheFactory.mainDispatcher(), CoroutineTask(host, null, 16))
            return Unit
        }
    }
