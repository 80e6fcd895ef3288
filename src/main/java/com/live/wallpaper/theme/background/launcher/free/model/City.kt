/*
 * A serializable city with its country and coordinates; every field is nullable and defaults to
 * null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class City(
    var name: String? = null,
    var country: String? = null,
    var coord: Coord? = null
): Serializable
