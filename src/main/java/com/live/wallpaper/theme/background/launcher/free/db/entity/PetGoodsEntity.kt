/*
 * Holds a mutable, Java-serializable record of one pet goods item, with its level, style and
 * count.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class PetGoodsEntity(
    var key: String = "",
    var name: String = "",
    var level: Int = 0,
    var thumbUrl:String = "",
    var style: Int = 0,
    var count: Int = 0
) : Serializable {
}
