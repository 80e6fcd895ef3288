package com.live.wallpaper.theme.background.launcher.free.activity

import com.bumptech.glide.Glide
import kotlin.coroutines.Continuation
import unnamed.DiyStorage

/**
 * Whether the wallpaper with this storage key is already on disk; when it is, the preview shows the
 * file and it becomes the wallpaper applied. Answers at once, so it never suspends.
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
    showDownloaded(file)
    return true
}
