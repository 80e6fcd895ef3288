package com.live.wallpaper.theme.background.launcher.free.model

// 工具信息
data class PetTool(
    var key: String? = null,
    var name: String? = null,
    var preview: String? = null,
    var level: Int = 0,
    var type: Int = 0,
)
