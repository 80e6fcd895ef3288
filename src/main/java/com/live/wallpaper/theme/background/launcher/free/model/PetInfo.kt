/*
 * Mutable holder for one pet entry; all fields default to null or zero.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class PetInfo(
    var key: String? = null,
    var originName: String? = null,//原始名字
    var preview: String? = null,
    var packageUrl: String? = null,//下载路径
    var kind: Int = 0,
    var level: Int = 0,
)
