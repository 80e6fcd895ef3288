/*
 * Carries AI feature settings read through Gson, with each field bound to the snake_case key in
 * its SerializedName, so switch comes from ai_control.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class UseAIConfigModel(
    @SerializedName("ai_control")
    var switch: Boolean = false,
    @SerializedName("unlock_ad_number_first")
    var unlockADNumberFirst: Int = 1,
    @SerializedName("unlock_ad_number")
    var unlockADNumber: Int = 2,
    @SerializedName("unlock_with_coin_when")
    var unlockWithCoinWhen: Int = 3,
    @SerializedName("unlock_coin_number")
    var unlockCoinNumber: Int = 500,
    @SerializedName("daily_create_limit")
    var dailyCreateLimit: Int = 8,
    @SerializedName("vip_create_limit")
    var vipCreateLimit: Int = 8,
)
