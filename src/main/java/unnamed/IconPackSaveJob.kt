package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine body shared by several launch sites: mode 0 runs checkAndLoadAd,
// any other mode stores the key for the selected index in the live key store.
internal suspend fun runIconPackSaveJob(v: Int, wif: WallpaperInstallFragment) {
    // Mode 0 only loads the ad and stores no key.
    if (v == 0) {
        WallpaperInstallFragment.checkAndLoadAd(wif)
        return
    }
    val manager = ServiceLocator.getInstance().liveKeyStore()
    val key1 = wif.key
    // The key is saved for the currently selected index.
    manager.save(key1, WallpaperInstallFragment.wallpaperKey(wif.selectedIndex))
}

/** The job as the ad callbacks launch it: mode 0 loads the ad, any other mode saves the key. */
internal class IconPackSaveJob(
    private val fragment: WallpaperInstallFragment,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runIconPackSaveJob(mode, fragment)
    }
}
