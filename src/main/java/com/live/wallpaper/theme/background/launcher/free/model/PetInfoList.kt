/*
 * Wraps a nullable PetInfo list that defaults to null, not empty.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetInfoList(
    var petInfo: List<PetInfo>? = null,
)
