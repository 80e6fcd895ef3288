/*
 * Lists active shop product ids; when the JSON omits the key, the two coin-pack ids remain.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class ShopItemsListConfig(
    @SerializedName("active_productid")
    var activeProductIds: List<String>? = listOf("1000_coins", "2800_coins")
)
