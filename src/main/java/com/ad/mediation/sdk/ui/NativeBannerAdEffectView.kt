/*
 * FrameLayout that restyles its child views from a NativeBannerEffect and runs that effect between
 * attach and detach. start and stop act on whichever effect is held at that moment, so an effect
 * set after attach is not started until the next attach.
 */
package com.ad.mediation.sdk.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ad.mediation.sdk.models.NativeBannerEffect

import mediation.R

class NativeBannerAdEffectView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    private var effect = NativeBannerEffect(0, false)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        effect.start(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        effect.stop(this)
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every color
     * field must be valid. Missing child ids give null from findViewById and are skipped by ?.
     */
    fun setEffect(nativeBannerEffect: NativeBannerEffect) {
        this.effect = nativeBannerEffect
        if ("rect" == nativeBannerEffect.btnShape) {
            val paintDrawable = PaintDrawable(Color.parseColor(this.effect.btnColor))
            if (this.effect.btnCornerRadius > 0) {
                // The radius is given in dp and converted to pixels, then truncated; for example,
                // 3 at density 2.625 gives 7.875, which becomes 7.
                val radiusPx = this.effect.btnCornerRadius * getContext().resources.displayMetrics.density
                paintDrawable.setCornerRadius(radiusPx.toInt().toFloat())
            }
            val adButton = findViewById<AppCompatButton>(R.id.ad_button)
            adButton?.background = paintDrawable
        } else if ("circle" == this.effect.btnShape) {
            val adButton = findViewById<AppCompatButton>(R.id.ad_button)
            adButton?.visibility = INVISIBLE
            val adButtonIcon = findViewById<AppCompatImageView>(R.id.ad_button_icon)
            adButtonIcon?.visibility = VISIBLE
        }

        setBackgroundColor(Color.parseColor(this.effect.bgColor))

        val adTitle = findViewById<AppCompatTextView>(R.id.ad_title)
        adTitle?.setTextColor(Color.parseColor(this.effect.titleColor))

        val adDesc = findViewById<AppCompatTextView>(R.id.ad_desc)
        adDesc?.setTextColor(Color.parseColor(this.effect.descColor))
        val adDivider = findViewById<View>(R.id.ad_divider)
        adDivider?.setBackgroundColor(Color.parseColor(this.effect.borderColor))
    }

    /**
     * Forwards to the effect currently held, which is the default one until setEffect replaces it.
     */
    fun setFlash(isFlash: Boolean) {
        effect.setFlash(isFlash)
    }

    fun setHeartbeat( heartbeat: Int) {
        effect.heartbeat = heartbeat
    }
}
