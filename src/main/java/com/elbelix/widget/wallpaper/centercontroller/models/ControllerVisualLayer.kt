/*
 * Groups an optional icon, background and animation path, each null when unset.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

data class ControllerVisualLayer(
    val icon: Any? = null,
    val background: Any? = null,
    val animationPath: String? = null
)
