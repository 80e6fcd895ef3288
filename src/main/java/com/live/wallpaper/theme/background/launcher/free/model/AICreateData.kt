/*
 * Mutable record pairing a resource key and a time string with an integer total.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class AICreateData(
    var resourceKey: String? = "",
    var time: String? = "",
    var total: Int = 0,
)
