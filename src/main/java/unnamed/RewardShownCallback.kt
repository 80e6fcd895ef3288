package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Follows one reward request through its ad. kind 1 is a rewarded ad: only onRewarded grants the
 * unlock. kind 12 is the interstitial shown in its place: the unlock is granted once it finishes.
 * Either way the spinner is given back when the ad is over or could not be shown.
 */
class RewardShownCallback(
    @JvmField val handler: RewardGrantHandler,
    @JvmField val activity: FragmentActivity,
    @JvmField val setSpinner: (Any?) -> Any?,
    @JvmField val kind: Int
) : AdCallback(), LifecycleListener {

    override fun onRewarded() {
        handler.grant()
    }

    override fun onAdDismissed() {
        setSpinner.invoke(true)
    }

    override fun onFailed(message: String?) {
        setSpinner.invoke(true)
    }

    override fun onShowFailed(message: String?) {
        setSpinner.invoke(true)
    }

    override fun onAdFinished() {
        handler.grant()
        setSpinner.invoke(true)
    }
}
