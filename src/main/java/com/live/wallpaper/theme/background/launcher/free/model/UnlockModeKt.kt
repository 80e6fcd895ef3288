/*
 * Turns an UnlockMode into the look of the unlock buttons. DOUBLE and COIN_WATERMARK have a
 * watermark tier, while COIN and COIN_WATERMARK pay with coins. applyUnlockButtonStyle sets text
 * and icon from these checks. applyWatermarkButtonWidths switches both buttons together between
 * fixed dp widths and dimension resources.
 */
@file:JvmName("UnlockModeKt")

package com.live.wallpaper.theme.background.launcher.free.model

import android.view.View
import android.widget.TextView
import com.themekit.widgets.themes.R
import androidx.core.content.ContextCompat as DrawableLoader
import unnamed.MathUtil

fun UnlockMode.hasWatermarkTier(): Boolean {
    return this == UnlockMode.DOUBLE || this == UnlockMode.COIN_WATERMARK
}

/** The same check, called with the mode as an argument. */
@JvmName("hasWatermarkTierOf")
fun hasWatermarkTier(mode: UnlockMode): Boolean = mode.hasWatermarkTier()

fun UnlockMode.primaryUsesCoins(): Boolean {
    return this == UnlockMode.COIN || this == UnlockMode.COIN_WATERMARK
}

fun TextView.applyUnlockButtonStyle(
    mode: UnlockMode,
    coins: Int,
    isWatermarkRemoval: Boolean = false,
) {
    // Watermark removal overrides the mode, so coins is ignored and the ad icon goes on the left.
    if (isWatermarkRemoval) {
        text = context.getString(R.string.remove_watermark_action)
        setCompoundDrawablesWithIntrinsicBounds(
            DrawableLoader.getDrawable(context, R.drawable.ic_ad),
            null, null, null
        )
        return
    }
    // COIN and COIN_WATERMARK show the coin count with the icon on the right, while DOUBLE shows a
    // free unlock with the ad icon on the left.
    if (mode.primaryUsesCoins()) {
        text = context.getString(R.string.unlock_n, coins)
        setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            DrawableLoader.getDrawable(context, R.drawable.ic_coins),
            null
        )
    } else {
        text = context.getString(R.string.unlock_for_free)
        setCompoundDrawablesWithIntrinsicBounds(
            DrawableLoader.getDrawable(context, R.drawable.ic_ad),
            null, null, null
        )
    }
}

fun applyWatermarkButtonWidths(
    leftView: View,
    rightView: View,
    isWatermarkRemoval: Boolean,
) {
    val resources = leftView.resources
    val leftWidthPx = if (isWatermarkRemoval) {
        // Dp converts to pixels by density, so at 2.0 the 94 dp becomes 188 px before
        // MathUtil.roundFloat.
        MathUtil.roundFloat(94f * resources.displayMetrics.density)
    } else {
        resources.getDimensionPixelSize(R.dimen.res_vip_unlock_width)
    }
    val rightWidthPx = if (isWatermarkRemoval) {
        MathUtil.roundFloat(214f * resources.displayMetrics.density)
    } else {
        resources.getDimensionPixelSize(R.dimen.res_coin_unlock_width)
    }
    leftView.updateLayoutWidth(leftWidthPx)
    rightView.updateLayoutWidth(rightWidthPx)
}

private fun View.updateLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    // A view without layoutParams is left alone, and an unchanged width skips reassigning them.
    if (params.width == width) return
    params.width = width
    layoutParams = params
}
