/*
 * Gives a text view a fixed button look, built in code at construction: an orange-to-pink rounded
 * gradient behind centered white text, with the disabled state shown by halving the opacity.
 */
package com.live.wallpaper.theme.background.launcher.free.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A text button on a left-to-right gradient with rounded ends; dimmed while disabled. */
class GradientBackgroundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        // The corner radius is 24 dp in pixels, so on a display density of 3 it is 72 px.
        background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0xFFFF7A45.toInt(), 0xFFFF3D71.toInt())
        ).apply { cornerRadius = 24 * resources.displayMetrics.density }
        gravity = Gravity.CENTER
        setTextColor(0xFFFFFFFF.toInt())
        isClickable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }
}
