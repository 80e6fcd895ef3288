/*
 * Pairs a jump type string with a category key; both may be null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class JumpTargetData(
    var type: String? = null,
    var categoryKey: String? = null,
)
