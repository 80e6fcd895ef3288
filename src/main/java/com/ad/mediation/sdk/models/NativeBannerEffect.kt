package com.ad.mediation.sdk.models

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Look of a native banner: colours, button shape and two effects. heartbeat > 0 pulses the view
 * once every heartbeat seconds while it is attached; flash is kept for the views that show it.
 */
data class NativeBannerEffect(
    var heartbeat: Int = 0,
    var flashEnabled: Boolean = false,
    var btnShape: String = "",
    var btnColor: String = "#FF2D7CF6",
    var btnCornerRadius: Int = 0,
    var bgColor: String = "#FFFFFFFF",
    var titleColor: String = "#FF212121",
    var descColor: String = "#FF757575",
    var borderColor: String = "#FFE0E0E0"
) {
    fun setFlash(isFlash: Boolean) {
        flashEnabled = isFlash
    }

    fun start(view: View) {
        if (heartbeat <= 0) return
        val pulse = ScaleAnimation(
            1f, 1.05f, 1f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        pulse.duration = 300L
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = 1
        val period = heartbeat * 1000L
        val beat = object : Runnable {
            override fun run() {
                view.startAnimation(pulse)
                view.postDelayed(this, period)
            }
        }
        view.setTag(TAG_KEY, beat)
        view.postDelayed(beat, period)
    }

    fun stop(view: View) {
        (view.getTag(TAG_KEY) as? Runnable)?.let { view.removeCallbacks(it) }
        view.setTag(TAG_KEY, null)
        view.clearAnimation()
    }

    private companion object {
        // An app id (View.setTag refuses framework ids); the banner's own native_ad id keys only its beat.
        val TAG_KEY = mediation.R.id.native_ad
    }
}
