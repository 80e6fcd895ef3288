/*
 * Mutable pet preview settings; strings default to empty, not null, numbers to zero, and the flag
 * to false.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetPreviewData(
    var width: Int = 0,
    var height: Int = 0,
    var bg: Int = 0,
    var style: String = "",
    var background: String = "",
    var incubationSuccessful: Boolean = false,
    var incubationSuccessfulId: Int = 0,
    var thumbUrl: String = "",
)
