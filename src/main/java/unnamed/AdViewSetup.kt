package unnamed

import androidx.activity.ComponentActivity
import com.ad.mediation.sdk.ui.AdNewMediumBannerView

/**
 * Sets up a screen's medium banner: it follows the screen's lifecycle (released when the screen
 * goes) and is removed while the remote config turns it off (enabled) or the user is premium.
 */
fun setupAd(activity: ComponentActivity, adView: AdNewMediumBannerView, enabled: Boolean) {
    activity.lifecycle.addObserver(adView)
    if (!enabled || IapManager.isPremium()) adView.b()
}
