/*
 * Room row recording one prize with its time, type, status and theme key; type defaults to 3 and
 * status to 0.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "thanksgiving_prize_records")
data class ThanksgivingPrizeRecordsEntity(
    var name: String = "",//奖品名称
    var time: Long = 0L,//中奖时间
    var type: Int = 3,//奖品类型
    var status: Int = 0,
    var themeKey: String = "",//安装主题的key
) : Serializable {

    /**
     * Declared in the body, so id is left out of equals and copy; Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
