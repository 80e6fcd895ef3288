/*
 * A serializable category entry; only key counts in data-class equality, since body fields are
 * left out.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import java.io.Serializable

data class CategoryInfo (
    var key: String? = null
) : Serializable {
    var icon: String? = null
    var name: String? = null
    var type: Int = 0
}
