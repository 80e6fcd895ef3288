/*
 * Holds a wallpaper's version, layout type, frames, angles and per-index custom flags.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class WallpaperConfigModel(
    val version: Int = 0,
    val layoutType: Int = 0,
    val frames: List<String> = emptyList(),
    val angles: List<Int> = emptyList(),
    private val customs: List<Boolean> = emptyList()
) {
    fun getCustom(index: Int): Boolean {
        // An index outside customs reads as false, and so does every index when the list is empty.
        return if (index in customs.indices) {
            customs[index]
        } else {
            false
        }
    }
}
