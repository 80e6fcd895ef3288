/*
 * Holds one serializable pet widget style: key, name, level, three size strings and a selection
 * flag.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class PetWidgetStyleEntity constructor(
    var key: String = "", var name: String = "",
    var level: Int = 0,
    var small: String = "", var medium: String = "", var large: String = "",
    var select: Boolean = false
) : Serializable
