/*
 * Theme brief whose preview image is imgPreview.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import com.google.gson.annotations.SerializedName

data class ThemeBrief(
        var key: String? = null) : BaseBrief() {

    var id: Int = 0

    /**
     * Gson reads the JSON "text" field into pkgName.
     */
    @SerializedName("text")
    var pkgName: String? = null

    var imgPreview: String? = null

    /**
     * The JSON "img" field fills imgGP, which getPreview does not use.
     */
    @SerializedName("img")
    var imgGP: String? = null

    var name: String? = null

    /**
     * 返回预览图
     */
    override fun getPreview(): String? {
        return imgPreview
    }

}
