/*
 * Holds the track details and cover bitmaps for a music widget. Each cover getter returns the real
 * cover when it is set. Otherwise it builds the rounded default cover and its blurred copy on
 * first use and returns the matching default.
 */
package com.live.wallpaper.theme.background.launcher.free.model

import androidx.core.content.ContextCompat
import unnamed.WidgetUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.themekit.widgets.themes.R

data class MusicWidgetInfoModel(
    var title: String? = "Unknown",
    var singer: String? = "Unknown",
    var pkgName: String? = null,
    var play: Boolean = false,
    var currentCover: Bitmap? = null,
    var blurCover: Bitmap? = null,
    var defalutCover: Bitmap? = null,
    var defalutBlurCoverCover: Bitmap? = null,
) {

    // Builds the rounded default cover and its blurred copy when either is missing.
    fun initBitmapDefalut(context: Context) {
        // If either default is missing, both are rebuilt, so the blurred copy always comes from
        // the current rounded cover.
        if (defalutCover == null || defalutBlurCoverCover == null) {
            defalutCover = WidgetUtils.roundCorners(
                (ContextCompat.getDrawable(
                    context,
                    R.drawable.image_music_default_cover
                ) as BitmapDrawable).bitmap!!,
                WidgetUtils.dp2px(context, 6)
            )
            // The blur is applied to the rounded cover, not to the raw resource bitmap.
            defalutBlurCoverCover = WidgetUtils.blurBitmap(context, defalutCover)
        }
    }

    fun getBlurCover(context: Context): Bitmap? {
        // The default is used only while blurCover is null. Setting a real blurred cover bypasses
        // the default entirely.
        return blurCover ?: run {
            initBitmapDefalut(context)
            defalutBlurCoverCover
        }
    }

    fun getCurrentCover(context: Context): Bitmap? {
        return currentCover ?: run {
            initBitmapDefalut(context)
            defalutCover
        }
    }
}
