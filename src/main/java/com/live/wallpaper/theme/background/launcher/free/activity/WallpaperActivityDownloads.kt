package com.live.wallpaper.theme.background.launcher.free.activity

import com.bumptech.glide.Glide
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import unnamed.DiyStorage

private val downloadRequests = WeakHashMap<WallpaperActivity, Boolean>()

/** Whether this screen asked for its wallpaper's download. */
var WallpaperActivity.downloadRequested: Boolean
    get() = downloadRequests[this] == true
    set(value) {
        downloadRequests[this] = value
    }

/**
 * Whether the wallpaper with this storage key is already on disk; when it is, the preview shows the
 * file. Answers at once, so it never suspends.
 */
@Suppress("UNUSED_PARAMETER")
fun WallpaperActivity.checkDownloaded(storageKey: String, continuation: Continuation<*>): Any {
    val file = DiyStorage.getWallpaperImageFile(this, storageKey)
    if (!file.isFile) return false
    runOnUiThread {
        if (!isDestroyed) {
            Glide.with(this).load(file).into(binding.wallpaperImage)
        }
    }
    return true
}
