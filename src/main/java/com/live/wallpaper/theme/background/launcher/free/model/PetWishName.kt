/*
 * Holds one nullable save flag that defaults to false but can also be set to null.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetWishName(
    var isSave: Boolean? = false,
)
