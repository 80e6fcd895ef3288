package unnamed

import android.app.Activity
import android.content.Context
import com.live.wallpaper.theme.background.launcher.free.ThemeApplication

/**
 * Starts the ad SDK once consent allows it, and preloads the native ads a screen shows.
 */
object AdInitializer {
    @JvmStatic
    fun check() {
        val app = ThemeApplication.instance
        AdMediationManager.getInstance(app).initialize2(app, false, false)
    }

    @JvmStatic
    fun initialize(context: Context) {
        AdMediationManager.getInstance(context).preloadNative()
    }

    /** Preloads every ad format for a screen that shows ads. */
    @JvmStatic
    fun loadAds(activity: Activity) {
        val manager = AdMediationManager.getInstance(activity)
        manager.preloadAppOpen()
        manager.preloadNative()
        manager.preloadInterstitial()
        manager.preloadReward()
    }

    @JvmStatic
    fun release() {
        AdMediationManager.getInstance(ThemeApplication.instance).hidePipAd()
    }
}
