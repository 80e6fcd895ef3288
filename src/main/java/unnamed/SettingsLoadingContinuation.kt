/*
 * Coroutine body for SettingsActivity that runs one CacheOperation on the IO context, chosen by
 * kind. Kind 0 runs operation 1 and ignores its result. Any other kind runs operation 2 and passes
 * its result to showCacheSize as a String.
 */
package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SettingsLoadingContinuation(
    private val activity: SettingsActivity,
) : suspend (CoroutineScope) -> Unit {
    /** Which load a launch runs: 0 clears the image cache (loadFirst), any other value shows its size (loadSecond). */
    private var kind = 1

    /**
     * The continuation argument is ignored. The primary constructor leaves kind at 1, so it
     * selects loadSecond.
     */
    constructor(activity: SettingsActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(activity) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) loadFirst() else loadSecond()
    }

    suspend fun loadFirst() {
        runInContext(
            CoroutineContextHolder.io,
            CacheOperation(activity, null, 1),
        )
    }

    suspend fun loadSecond() {
        val c = CoroutineContextHolder.io

        val result = runInContext(
            c,
            CacheOperation(activity, null, 2),
        )

        // The cast throws ClassCastException if operation 2 returns anything other than a String.
        val cacheMessage = result as String
        activity.showCacheSize(cacheMessage)
    }
}
