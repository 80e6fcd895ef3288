package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import java.io.File
import unnamed.ContentType
import unnamed.DiyStorage

/**
 * A big theme: besides its pictures, its folder carries expansion packs, a live wallpaper (.mp4) and
 * a control centre (.zip).
 */
class BigThemeMode(val storageKey: String) {

    /** The theme's pack for the type and its file name; (null, "") while the theme has none. */
    fun getExpansionPacksRes(context: Context, type: ContentType): Pair<File?, String> {
        val extension = when (type) {
            ContentType.LIVE_WALLPAPER -> ".mp4"
            ContentType.CONTROL -> ".zip"
            else -> return Pair(null, "")
        }
        val dir = DiyStorage.getThemeFileInDir(context, storageKey, "")
        val pack = dir.listFiles()?.filter { it.isFile && it.name.endsWith(extension, true) }?.minByOrNull { it.name }
            ?: return Pair(null, "")
        return Pair(pack, pack.name)
    }
}
