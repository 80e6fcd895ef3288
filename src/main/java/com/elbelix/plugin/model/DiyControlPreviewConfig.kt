/*
 * Keeps a preview's shape, font color, background and SVG tint, storing the tint alpha as a 0–100
 * percent and building an #AARRGGBB color string from it on demand.
 */
package com.elbelix.plugin.model

data class DiyControlPreviewConfig(
    val shape: Int = 0,
    val svgAlpha: Int = 30,
    val svgBaseColor: String = "#FFFFFF",
    val fontColor: String = "#FFFFFF",
    val background: Any? = null,
) {
    fun alphaPercent(): Int = svgAlpha

    fun svgColor(): String =
        "#" + alphaPercentToHex(svgAlpha) + normalizeColor(svgBaseColor).removePrefix("#")

    fun withSvgAlphaPercent(percent: Int): DiyControlPreviewConfig =
        copy(svgAlpha = percent.coerceIn(0, 100))

    fun withSvgBaseColor(color: String): DiyControlPreviewConfig =
        copy(svgBaseColor = normalizeColor(color))

    companion object {
        fun alphaPercentToHex(percent: Int): String {
            val alpha = percent.coerceIn(0, 100)
            // The percent is scaled to a byte and written as two uppercase hex digits, e.g. 30 →
            // 76.5 → 76 → "4C", so the default svgColor() is "#4CFFFFFF".
            val alphaInt = (alpha / 100f * 255f).toInt().coerceIn(0, 255)
            return alphaInt.toString(16).uppercase().padStart(2, '0')
        }

        // A 9-character #AARRGGBB value loses its two alpha digits, so "#80ff0000" becomes
        // "#FF0000"; any other string is only uppercased.
        fun normalizeColor(color: String): String =
            if (color.startsWith("#") && color.length == 9) {
                ("#" + color.substring(3)).uppercase()
            } else {
                color.uppercase()
            }
    }
}
