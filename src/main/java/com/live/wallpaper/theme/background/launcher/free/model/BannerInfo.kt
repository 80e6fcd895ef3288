/*
 * Serializable banner entry whose data-class equality and hashCode use only key.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class BannerInfo(
    var key: String? = null,
) : Serializable {
    var banner: String? = null
    var type: Int = 0
    var relationKey: String? = null
}
