/*
 * Clips the image to a shape with all four corners rounded by one radius, read from the
 * cornerRadius XML attribute at inflation and replaceable later by setCornerRadius; both rebuild
 * the current shape model, so its other settings are kept.
 */
package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.live.wallpaper.theme.background.launcher.free.R

class RoundedCornerImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs, 0) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView, 0, 0)
        try {
            // getDimension converts to pixels; an absent attribute yields 0f, giving square
            // corners.
            val cornerRadius = typedArray.getDimension(R.styleable.RoundedCornerImageView_cornerRadius, 0f)
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        } finally {
            // Runs even if reading the attribute throws.
            typedArray.recycle()
        }
    }

    fun setCornerRadius(cornerRadius: Float) {
        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            .build()
    }
}
