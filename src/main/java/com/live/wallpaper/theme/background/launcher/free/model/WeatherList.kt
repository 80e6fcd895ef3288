/*
 * Wraps a forecast response of Weather entries and their City; Gson fills code from the JSON key
 * cod.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class WeatherList(
    @SerializedName("cod") var code: String = "0",
    var message: Int = 0,
    var list: List<Weather>? = null,
    var city: City? = null
) : Serializable
