/*
 * Groups the coin settings that Gson reads from JSON keys; every parameter has a default, so
 * absent keys keep these values.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName as ConfigKey

data class CoinsConfig(
    @ConfigKey("default_coins")
    var defaultCoins:Int = 240,
    @ConfigKey("coins_page")
    var coinsPage:CoinsPageItemConfig = CoinsPageItemConfig(),
    @ConfigKey("resource_price")
    var resourcePrice: CoinsResItemConfig = CoinsResItemConfig()
)
