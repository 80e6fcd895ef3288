/*
 * Stores a saved widget's key, slot position, size, type, flip interval, picture paths and
 * watermark flag, and rebuilds a WidgetItem from them when needed. createWidgetItem chooses a
 * builder by type. Types 800, 900, 666 and 901 build a one-detail item in memory. Otherwise, a
 * negative position reads the widget's stored spec JSON, and any other position is looked up among
 * the theme widgets for the key. The layout, battery and service checks all call createWidgetItem
 * again on each use, so every check repeats that lookup.
 */
package com.live.wallpaper.theme.background.launcher.free.db.entity

import android.content.Context
import com.google.gson.Gson
import com.live.wallpaper.theme.background.launcher.free.model.ThemeWidgets
import com.live.wallpaper.theme.background.launcher.free.model.TimeMode
import com.live.wallpaper.theme.background.launcher.free.model.WidgetDetailItem
import com.live.wallpaper.theme.background.launcher.free.model.WidgetItem
import java.io.File
import java.io.Serializable
import unnamed.AppCandidateEntry
import unnamed.AppUtils4
import unnamed.DiyStorage
import unnamed.ListFactory

/**
 * 我的小部件
 */
data class MyWidgetEntity(
    /**
     * 小部件的key
     */
    var key: String = "", //小部件key
    /**
     * 小部件的位置, 小于0时为纯小部件
     */
    var position: Int = -1, //每个小部件的位置
    /**
     * 小部件的尺寸
     */
    var size: Int = 1, //尺寸
    /**
     * 小部件类型
     */
    var type: Int = 8, //小部件类型
    /**
     * 图片更新间隔
     */
    var flipInterval: Int = TimeMode.Time1m.time,
    /**
     * 自定义小部件可以有多张图片
     */
    var picList: List<String> = emptyList(),

    /**
     * 是否加水印
     */
    var watermarked: Boolean = false,

    ) : Serializable {

    /**
     * Declared in the body rather than the primary constructor, so Kotlin leaves it out of equals,
     * hashCode, copy and toString; two entities differing only in id compare equal.
     */
    var id: Int = 0

    constructor(appWidgetEntity: AppWidgetEntity) : this(
        key = appWidgetEntity.key,
        position = appWidgetEntity.position,
        size = appWidgetEntity.size,
        type = appWidgetEntity.type,
        flipInterval = appWidgetEntity.flipInterval,
        picList = appWidgetEntity.picList,
        watermarked = appWidgetEntity.watermarked
    )

    /**
     * Only types 800 and 901 copy pictures, taken from the first detail entry; every other type
     * keeps an empty picList, and watermarked stays false.
     */
    constructor(widgetItem: WidgetItem, size: Int) : this(
        key = widgetItem.key,
        position = widgetItem.position,
        size = size,
        type = widgetItem.type,
        flipInterval = widgetItem.flipInterval
    ) {
        val list = widgetItem.list
        if (widgetItem.type == 800 || widgetItem.type == 901) {
            val firstOrNull = list?.firstOrNull()
            picList = firstOrNull?.picList ?: emptyList()
        }
    }

    /**
     * picList is assigned by reference, so the new entity and the source share the same list
     * object.
     */
    constructor(myWidget: MyWidgetEntity) : this(
        key = myWidget.key,
        position = myWidget.position,
        size = myWidget.size,
        type = myWidget.type,
        flipInterval = myWidget.flipInterval,
        picList = myWidget.picList,
        watermarked = myWidget.watermarked
    )

    /**
     * On success the second value is the directory's last-modified time. A missing directory, a
     * non-directory path, or any thrown error yields a null item with 0L.
     */
    private fun createPureWidget(context: Context): AppCandidateEntry {
        try {
            val dir = DiyStorage.getWidgetEntry(context, key)
            if (!dir.exists() || !dir.isDirectory) {
                return AppCandidateEntry(null, 0L)
            } else {
                val tempItem = DiyStorage.readWidgetSpecJson(context, key)
                val widgetItem = Gson().fromJson(tempItem, WidgetItem::class.java)
                widgetItem.check(key)
                widgetItem.checkPureWidget(context)
                val entry = AppCandidateEntry(widgetItem, dir.lastModified())
                return entry
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return AppCandidateEntry(null, 0L)
    }

    private fun createDiyWidget(): WidgetItem? {
        if (type != 800) return null
        return WidgetItem(
            key = key,
            type = type,
            list = ListFactory.createList(
                WidgetDetailItem(key, size).apply {
                    type = this@MyWidgetEntity.type
                    // Of the in-memory builders, only the DIY one turns the stored interval back
                    // into a TimeMode.
                    timeMode = TimeMode.getMode(flipInterval)
                    picList = this@MyWidgetEntity.picList
                }),
            flipInterval = flipInterval
        )
    }

    /**
     * 图标小部件
     */
    private fun createIconWidget(): WidgetItem? {
        if (type != 666) return null
        return WidgetItem(
            key = key,
            type = type,
            list = ListFactory.createList(
                WidgetDetailItem(key, size).apply {
                    type = this@MyWidgetEntity.type
                    picList = this@MyWidgetEntity.picList
                }),
            flipInterval = flipInterval
        )
    }

    /**
     * 宠物小部件
     */
    private fun createPetWidget(): WidgetItem? {
        if (type != 900) return null
        return WidgetItem(
            key = key,
            type = type,
            list = ListFactory.createList(
                WidgetDetailItem(key, size).apply {
                    type = this@MyWidgetEntity.type
                    picList = this@MyWidgetEntity.picList
                }),
            flipInterval = flipInterval
        )
    }

    /**
     * 特大号尺寸小部件
     */
    private fun createXLargeWidget(): WidgetItem? {
        if (type != 901) return null
        return WidgetItem(
            key = key,
            type = type,
            list = ListFactory.createList(
                WidgetDetailItem(key, size).apply {
                    type = this@MyWidgetEntity.type
                    picList = this@MyWidgetEntity.picList
                    // The preview is the first picture path wrapped as a File, or null when the
                    // list is empty.
                    preview = picList?.firstOrNull()?.let { File(it) }
                }),
            flipInterval = flipInterval
        )
    }

    /**
     * Returns the first theme widget whose position equals this entity's position, or null when
     * none matches.
     */
    private fun createThemeWidget(context: Context): WidgetItem? {
        val themeWidgets = ThemeWidgets(key).apply { initData(context) }
        val targetItem = themeWidgets.widgetsList.firstOrNull {
            it.position == this@MyWidgetEntity.position
        }
        return targetItem
    }

    /**
     * Type checks run before the position check. For example, type 800 with position -1 still
     * builds a DIY item instead of reading the stored spec. Only the pure-widget branch returns a
     * real timestamp; all others return 0L.
     */
    fun createWidgetItem(context: Context): AppCandidateEntry {
        if (type == 800) {
            return AppCandidateEntry(createDiyWidget(), 0L)
        } else if (type == 900) {
            return AppCandidateEntry(createPetWidget(), 0L)
        } else if (type == 666) {
            return AppCandidateEntry(createIconWidget(), 0L)
        } else if (type == 901) {
            return AppCandidateEntry(createXLargeWidget(), 0L)
        } else if (position < 0) {
            return createPureWidget(context)
        } else {
            return AppCandidateEntry(createThemeWidget(context), 0L)
        }
    }

    fun checkHaveBatteryFunction(context: Context): Boolean {
        // Type 1 counts as having a battery function only when its resolved layout type is 2,
        // while types 15, 16, 5 and 18 always count.
        if (type == 1 && getLayoutType(context) == 2) {
            return true
        }
        return type == 15 ||
                type == 16 ||
                type == 5 ||
                type == 18
    }

    fun needService(context: Context): Boolean {
        return checkHaveBatteryFunction(context) || type == 17 || type == 9
    }

    fun checkHaveBatteryChargeFunction(context: Context): Boolean {
        return type == 5 && getLayoutType(context) == 2
    }

    fun getLayoutType(context: Context): Int {
        val tempItem = createWidgetItem(context).first as WidgetItem?
        // 取尺寸匹配的最后一项
        val detailItem = tempItem?.list?.lastOrNull {
            it.size == this@MyWidgetEntity.size
        }
        // Returns 0 when no item is built or no detail has this size.
        return detailItem?.layoutType ?: 0
    }

    /**
     * 检查布局类型 是否符合要求
     */
    fun checkLayoutType(context: Context): Boolean {
        val tempItem = createWidgetItem(context).first as WidgetItem?
        val detailItem = tempItem?.list?.lastOrNull {
            it.size == this@MyWidgetEntity.size
        }
        if (detailItem != null) {
            // The ratio map gives the highest layout type allowed for a detail type. For example,
            // a limit of 2 with layoutType 3 returns false. A missing limit or no matching detail
            // returns true.
            val ratio = AppUtils4.ratioMap[detailItem.type]
            if (ratio != null) {
                if (detailItem.layoutType > ratio) {
                    return false
                }
            }
        }
        return true
    }


    fun checkIfIsValidType(context: Context): Boolean {
        // Types from 19 to 799 fail at once; any other value passes only if checkLayoutType also
        // passes.
        if (type >= 800 || type <= 18) {
            if (!checkLayoutType(context)) {
                return false
            }
            return true
        }
        return false
    }

}
