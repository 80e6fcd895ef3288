/*
 * Loads the fragment's wallpapers with a null argument, whatever caseIndex holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 加载数据
 */
internal class RefreshCoroutine(
    private val caseIndex: Int,
    private val fragment: MyDownloadWallpaperFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadWallpapers(null)
    }
}
