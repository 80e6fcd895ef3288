package unnamed

import android.app.Activity

/**
 * The picture-in-picture ad of one screen. start() begins showing it and update() refreshes it
 * after the screen's ad-free state changed; onShown runs once an ad is on screen.
 */
class PipAdDelegate(private val activity: Activity, private val onShown: () -> Unit) {
    private var started = false

    fun start() {
        started = true
        update()
    }

    fun update() {
        if (!started || activity.isFinishing) return
        // Only a cached, ready ad is shown; with none ready (the ad networks report no fill)
        // the screen shows no picture-in-picture ad and onShown is not called.
        if (AdMediationManager.getInstance(activity).pipManager.isReady()) {
            onShown()
        }
    }
}
