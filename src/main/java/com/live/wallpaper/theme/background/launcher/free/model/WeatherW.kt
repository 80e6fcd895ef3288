/*
 * Describes one weather condition by its main label and icon string, both nullable.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class WeatherW(
    var main : String? = null,
    var icon : String? = null
) : Serializable
