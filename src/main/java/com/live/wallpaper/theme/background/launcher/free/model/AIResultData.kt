/*
 * Mutable result holding a URL, an integer status, a message and a nullable nsfw flag.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class AIResultData(
    var url: String? = "",
    var status: Int = 0,
    var message: String? = "",
    var nsfw: Boolean? = false
)
