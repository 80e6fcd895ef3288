/*
 * Describes one DIY control option, either a color or a shape, with its selection and dialog
 * state.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class DiyControlMode(
    var type: Int = TYPE_COLOR,
    var selected: Boolean = false,
    var color: String = "#FFFFFF",
    var dialogPop: Boolean = false,
    var drawableRes: Int = 0,
    var shape:Int = 0,
) {
    companion object{
        const val TYPE_COLOR = 0x2
        const val TYPE_SHAPE = 0x1
    }
}
