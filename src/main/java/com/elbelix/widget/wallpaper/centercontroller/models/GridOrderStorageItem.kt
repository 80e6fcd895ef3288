/*
 * Gson record for one grid slot: an integer type plus optional app name and package, under fixed
 * JSON keys.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

import com.google.gson.annotations.SerializedName as JsonName

data class GridOrderStorageItem(
    @field:JsonName("type") val type: Int,
    @field:JsonName("appName") val appName: String? = null,
    @field:JsonName("appPackageName") val appPackageName: String? = null
)
