/*
 * Relative frame rectangle; for example, xRatio 0.25 on an 800-pixel-wide image gives x 200.
 */
package com.live.wallpaper.theme.background.launcher.free.model

data class FrameRatio(
    val xRatio: Float,      // X坐标相对于原图宽度的比例
    val yRatio: Float,      // Y坐标相对于原图高度的比例
    val widthRatio: Float,  // 宽度相对于原图宽度的比例
    val heightRatio: Float  // 高度相对于原图高度的比例
)
