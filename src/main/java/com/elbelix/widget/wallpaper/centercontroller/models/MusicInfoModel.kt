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
     * Returns a fresh empty model and leaves this instance's fields untouched.
     */
    fun cleared(): MusicInfoModel {
        if (albumImg?.isRecycled != false) {
            albumImg?.recycle() // 主动回收
        }
        return MusicInfoModel()
    }
}
