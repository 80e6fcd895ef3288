/*
 * Models a Gson-parsed widget with its size variants. check stores the key and position, then
 * copies type, gif flag, alignment and a time mode derived from flipInterval into every variant.
 * checkPureWidget passes the stored position to each variant.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import android.content.Context
import unnamed.AppUtils4
import com.google.gson.annotations.SerializedName as kc7

data class WidgetItem(
    var key: String = "",
    var position: Int = -1,

    @kc7("version")
    var version: Int = 0,
    @kc7("textAlignment")
    var textAlignment: Int = 0,
    @kc7("isLockScreen")
    var isLockScreen: Boolean = false,
    @kc7("type")
    var type: Int = 8,
    @kc7("sizes")
    var list: List<WidgetDetailItem>? = null,
    @kc7("isGif")
    var isGif: Boolean = false,
    @kc7("flipInterval")
    var flipInterval: Int = 30000
) {
    var isSelected = false
    var isLock = true
    fun check(key: String, position: Int = -1) {
        this.key = key
        this.position = position
        // An alignment of 0 counts as unset and becomes 2. A variant keeps its own nonzero
        // alignment and inherits this one only when its own is 0.
        if (textAlignment == 0) {
            textAlignment = 2
        }
        list?.forEach {
            it.key = key
            it.type = type
            it.timeMode = TimeMode.getMode(flipInterval)
            if (it.textAlignment == 0) {
                it.textAlignment = textAlignment
            }
            it.isGif = isGif
        }
    }

    fun checkIfIsValidType(): Boolean {
        // Valid types are those up to 18 and those from 800 upwards
        return (type >= 800 || type <= 18) && checkLayoutType()
    }

    /**
     * Only the last variant is checked: its layoutType must not exceed the ratioMap entry for its
     * type. A null or empty list, or a missing entry, passes.
     */
    fun checkLayoutType(): Boolean {
        val detailItem = list?.lastOrNull()
        if (detailItem != null) {
            val ratio = AppUtils4.ratioMap[detailItem.type]
            if (ratio != null) {
                return detailItem.layoutType <= ratio
            }
        }
        return true
    }

    fun checkPureWidget(context: Context) {
        list?.forEach {
            it.initPic(context, type, position)
        }
    }

    val themeGoodsName: String
        get() = "widget" + position
}
