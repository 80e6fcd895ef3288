/*
 * Runs one of two storage start-up paths chosen by kind. Kind 0 waits a second and resolves the
 * app's external files directory, falling back to internal files. It fills each empty DiyStorage
 * directory cache through getOrCreateDir, waits two more seconds and then calls
 * setupHelper.setupStorage. Any other kind calls only prepareStorage, with no delay and no cache
 * filling.
 */
package unnamed

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.delay

class StorageInitCoroutine(
    private val kind: Int,
    private val context: Context,
    private val setupHelper: ReadyOwner,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Both delays are suspending, so cancelling the coroutine during either one stops
                // the remaining setup, including setupStorage.
                delay(1000L)
                // getExternalFilesDir returns null when shared storage is unavailable, so every
                // directory below is created under internal storage instead.
                val externalFilesDir = context.getExternalFilesDir(null) ?: context.filesDir
                with(DiyStorage) {
                    // Each cache is filled only while it is empty, so a value already set
                    // elsewhere is kept and a repeated run does not recreate it.
                    if (wallpaperDirCache.isEmpty()) {
                        wallpaperDirCache = getOrCreateDir(context, externalFilesDir, "wallpaper")
                    }
                    if (themeDirCache.isEmpty()) {
                        themeDirCache = getOrCreateDir(context, externalFilesDir, "theme")
                    }
                    if (iconDiyDirCache.isEmpty()) {
                        iconDiyDirCache = getOrCreateDir(context, externalFilesDir, "icon_diy")
                    }
                    if (widgetDiyDirCache.isEmpty()) {
                        widgetDiyDirCache = getOrCreateDir(context, externalFilesDir, "widget_diy")
                    }
                    if (widgetXlargeDirCache.isEmpty()) {
                        widgetXlargeDirCache = getOrCreateDir(context, externalFilesDir, "widget_xlarge")
                    }
                    if (controlDiyDirCache.isEmpty()) {
                        controlDiyDirCache = getOrCreateDir(context, externalFilesDir, "control_diy")
                    }
                    if (statusBarDiyDirCache.isEmpty()) {
                        statusBarDiyDirCache = getOrCreateDir(context, externalFilesDir, "status_bar_diy")
                    }
                    if (liveDirCache.isEmpty()) {
                        liveDirCache = getOrCreateDir(context, externalFilesDir, "live")
                    }
                    if (widgetDirCache.isEmpty()) {
                        widgetDirCache = getOrCreateDir(context, externalFilesDir, "widget")
                    }
                    if (controlDirCache.isEmpty()) {
                        controlDirCache = getOrCreateDir(context, externalFilesDir, "control")
                    }
                    if (statusBarDirCache.isEmpty()) {
                        statusBarDirCache = getOrCreateDir(context, externalFilesDir, "status_bar")
                    }
                    if (aiDirCache.isEmpty()) {
                        aiDirCache = getOrCreateDir(context, externalFilesDir, "ai")
                    }
                    if (tempDirCache.isEmpty()) {
                        // This cache uses the platform's standard Movies directory name as its
                        // subfolder instead of a custom name.
                        tempDirCache = getOrCreateDir(context, externalFilesDir, Environment.DIRECTORY_MOVIES)
                    }
                    if (diyLiveDirCache.isEmpty()) {
                        diyLiveDirCache = getOrCreateDir(context, externalFilesDir, "diy_live_wallpaper")
                    }
                    if (rootDirCache.isEmpty()) {
                        rootDirCache = getOrCreateDir(context, externalFilesDir, "report")
                    }
                    delay(2000L)
                    // Runs only after every cache above has been checked and, where empty, filled.
                    setupHelper.setupStorage(context)
                }
            }
            else -> setupHelper.prepareStorage(context)
        }
    }
}
