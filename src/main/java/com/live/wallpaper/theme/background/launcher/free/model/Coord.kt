/*
 * Latitude and longitude pair; Serializable lets it pass through Java serialization.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class Coord(
    var lat:Float = 200f,
    var lon:Float = 200f,
):Serializable
