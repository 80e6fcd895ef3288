/*
 * Serializable data holder for a pet background: key, name, level, pet and carpet strings, and a
 * selection flag.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class PetBackgroundEntity(
    var key: String = "",
    var name: String = "",
    var level: Int = 0,
    var bgPet: String = "",
    var bgCarpet: String = "",

    /**
     * 选中状态
     */
    var select: Boolean = false,
) : Serializable
