/*
 * Room row storing a lock flag for a key and gName pair.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "theme_goods_unlock_status")
data class ThemeGoodsUnlockStatusEntity(
    var key: String = "",
    var gName: String = "",
    var isLocked: Boolean = false
) : Serializable {
    /**
     * The primary key is generated rather than taken from key, so nothing here stops two rows
     * sharing a key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
