/*
 * Holds the optional tab, list key and sub key that a push message targets.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PushTargetData(
    var pushTab: String? = null,
    var pushTargetListKey: String? = null,
    var pushTargetSubKey: String? = null,
)
