/*
 * Mutable record holding an optional key, name and two strings, plus an integer type and level.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class BackgroundInfo(
    var key: String? = null,
    var name: String? = null,
    var type: Int = 0,
    var level: Int = 0,
    var bgPet: String? = null,
    var bgCarpet: String? = null,
)
