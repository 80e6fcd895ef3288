/*
 * Describes one widget background in a Serializable data class whose properties all have defaults.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class PetWidgetBackgroundEntity(
    var key: String = "",
    var name: String = "",
    var level: Int = 0,
    var small: String = "",
    var medium: String = "",
    var large: String = "",
    var select: Boolean = false,
) : Serializable
