@file:JvmName("WallpaperActivityUnlock")

package com.live.wallpaper.theme.background.launcher.free.activity

import unnamed.IapManager

/** A premium user owns every wallpaper, as on the other install pages. */
val WallpaperActivity.isOwned: Boolean
    get() = IapManager.isPremium()

/** Whether premium was bought, as DiyWallpaperActivity reads it. */
val WallpaperActivity.isPurchased: Boolean
    get() = IapManager.isPremium()
