/*
 * Serializable record pairing a key with a locked flag, false by default.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class RewardAdUnlockStatusEntity constructor(
    var key: String = "",
    var isLocked: Boolean = false
) : Serializable
