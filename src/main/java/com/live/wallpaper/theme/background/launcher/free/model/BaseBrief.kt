package com.live.wallpaper.theme.background.launcher.free.model

/**
 * A listed item that has a preview image.
 */
abstract class BaseBrief {
    abstract fun getPreview(): String?
}
