package unnamed

import com.live.wallpaper.theme.background.launcher.free.activity.SettingsActivity

internal class SettingsLoadingContinuation(
    private val activity: SettingsActivity,
) {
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

        // The cast assumes the io task returns a String; any other result throws
        // ClassCastException. The text is set after withContext returns.
        val cacheMessage = result as String
        activity.showCacheSize(cacheMessage)
    }
}
