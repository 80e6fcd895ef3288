/*
 * Holds a pet's mutable record: identity, level, type, asset URLs, favorite food keys and a
 * selection flag, serializable through Java serialization.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance can be built.
 */
data class PetEntity(
    var key: String = "",
    var originName: String = "",
    var level: Int = 0,
    var type: Int = 0,
    var thumbUrl: String = "",
    var packageUrl: String = "",
    var favoriteFoodKeys: List<String> = emptyList(),
    var favoritePetName: String = "",
    var select: Boolean = false
) : Serializable {
}
