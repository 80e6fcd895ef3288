/*
 * Room row holding one set of daily task counters with its time; a new instance starts every
 * counter at zero except entries, which starts at 5.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "thanksgiving_daily_task")
data class ThanksgivingDailyTaskEntity(
    var time: Long = 0L,
    var browseTheme: Int = 0,//浏览主题
    var openNotification: Int = 0,//开启消息通知
    var shareThemeKit: Int = 0,//分享偶集
    var installWidget: Int = 0,//安装组件
    var installIcon: Int = 0,//安装图标
    var saveWallPaper: Int = 0,//保存壁纸
    var installTheme: Int = 0,//安装主题
    var entries: Int = 5,//入场券
    var receiveDaily: Int = 0,//领取每日
    var firstJumpPrizeList: Int = 0,//第一次prize-list
) : Serializable {

    /**
     * Declared in the body, so id is left out of equals, hashCode and copy; while it is 0, Room
     * generates a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
