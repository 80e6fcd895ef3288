package com.live.wallpaper.theme.background.launcher.free.db.entity

import com.live.wallpaper.theme.background.launcher.free.model.DiyIconPackList
import java.io.Serializable

/**
 * One saved DIY icon pack (table diyIconPack): its key and the pack, stored as JSON.
 */
data class DiyIconPackEntity(
    var key: String = "",
    var iconList: DiyIconPackList? = null
) : Serializable
