/*
 * Settings for one user group; deeplinkUrl maps from deeplink_url and defaults to empty.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class CategoryWhenOpenUserModel(
    @SerializedName("deeplink_url")
    var deeplinkUrl: String = ""
)
