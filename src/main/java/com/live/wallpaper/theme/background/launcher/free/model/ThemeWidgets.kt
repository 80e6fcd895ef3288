/*
 * Loads widget specs from JSON files that DiyStorage locates under key, parses each with Gson and
 * runs check and initPic on it. initData tries positions 0 through 6 in order and appends each
 * spec that loads to widgetsList. Missing or failing files are skipped, and a second call appends
 * the specs again.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import com.google.gson.Gson
import unnamed.DiyStorage

data class ThemeWidgets(
    var key: String = ""
) {
    val widgetsList = mutableListOf<WidgetItem>()

    private fun createItem(context: Context, position: Int): WidgetItem? {
        try {
            val name =
                if (position == 0) "widgets_spec.json" else "widgets_spec_${position}.json"
            val defaultWallpaperFile = DiyStorage.getThemeFileInDir(
                context, key, name
            )

            if (defaultWallpaperFile.exists() && defaultWallpaperFile.isFile) {
                val json = DiyStorage.readTextFile(defaultWallpaperFile)
                val widgetItem = Gson().fromJson(json, WidgetItem::class.java)
                widgetItem.check(key, position)
                widgetItem.list?.onEach {
                    it.initPic(context, widgetItem.type, position)
                }
                return widgetItem
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Null means the file is absent, or reading, parsing or setup threw.
        return null
    }

    fun initData(context: Context) {
        for (i in 0 until 7) {
            createItem(context, i)?.let {
                widgetsList.add(it)
            }
        }
    }
}
