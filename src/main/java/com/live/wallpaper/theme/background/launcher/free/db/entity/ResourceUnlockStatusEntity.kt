/*
 * Serializable record holding only a key, empty by default.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class ResourceUnlockStatusEntity constructor(
    var key: String = ""
)
: Serializable
