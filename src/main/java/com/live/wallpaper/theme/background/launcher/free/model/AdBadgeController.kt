/*
 * Flags that turn the reward popup and the popup, install and coin ad badges on or off.
 * SerializedName maps the snake_case JSON keys to these fields.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class AdBadgeController(
    @field:SerializedName("main_reward_popup")
    var showMainPopup: Boolean = false,
    @field:SerializedName("popup_ad_badge")
    var popUpBadge: Boolean = true,
    @field:SerializedName("install_ad_badge")
    var installBadge: Boolean = false,
    @field:SerializedName("coin_ad_badge")
    var coinBadge: Boolean = true
) : Serializable
