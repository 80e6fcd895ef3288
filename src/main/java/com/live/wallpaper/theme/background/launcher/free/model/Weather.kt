/*
 * Holds one forecast entry: a dt timestamp, its temperatures and its weather conditions, all
 * Serializable.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class Weather(
    var dt: Long = 0,
    var main: WeatherMain? = null,
    var weather: List<WeatherW>? = null
) : Serializable
