/*
 * Holds a control's styling as a shape code, colour strings and an optional background image, each
 * with a default.
 */
package com.elbelix.widget.wallpaper.centercontroller.models

data class DiyControlUserConfig @JvmOverloads constructor(
    val shape: Int = SHAPE_CIRCLE,
    val svgColor: String = "#4DFFFFFF",
    val fontColor: String = "#FFFFFF",
    val backgroundImage: Any? = null
) {

    companion object {
        /**
         * Codes for the shape field; SHAPE_CIRCLE is its default.
         */
        const val SHAPE_CIRCLE = 0
        const val SHAPE_STAR = 1
        const val SHAPE_HEART = 2
        const val SHAPE_FLOWER = 3
        const val SHAPE_ROUNDED_SQUARE = 4
    }
}
