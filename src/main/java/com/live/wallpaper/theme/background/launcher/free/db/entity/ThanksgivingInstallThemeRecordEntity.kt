package com.live.wallpaper.theme.background.launcher.free.db.entity

import java.io.Serializable

data class ThanksgivingInstallThemeRecordEntity(
    var key: String = "",//主题key
    var widgetInstallTime: Long = 0L,//widget 安装时间
    var iconInstallTime: Long = 0L,//icon 安装时间
    var wallpaperInstallTime: Long = 0L,//wallpaper 安装时间
    var isTheme: Int = 0,//是不是全量主题
) : Serializable
