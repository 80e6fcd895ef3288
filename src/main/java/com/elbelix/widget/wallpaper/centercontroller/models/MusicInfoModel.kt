package com.elbelix.widget.wallpaper.centercontroller.models

import android.graphics.Bitmap

data class MusicInfoModel(
    var title: String? = null,
    var singer: String? = null,
    var pkgName: String? = null,
    var play: Boolean = false,
    var albumImg: Bitmap? = null,
    var duration: Long = 0,
    var position: Long = 0
) {
    /**
     * Recycles this instance's album bitmap if it is not recycled yet, then returns a fresh empty
     * model; this instance's fields are not reassigned.
     */
    fun cleared(): MusicInfoModel {
        if (albumImg?.isRecycled == false) {
            albumImg?.recycle() // 主动回收
        }
        return MusicInfoModel()
    }
}
